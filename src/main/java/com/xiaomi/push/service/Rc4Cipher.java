/*
 * Implements the RC4 stream cipher for one-shot XOR of byte arrays. keySchedule fills the 256-byte
 * permutation from the key, and nextKeyByte advances the two indices to produce one keystream
 * byte. The static helpers build a fresh instance for each call, so no cipher state is shared
 * between calls. XOR with the same keystream undoes itself, so the same call both encrypts and
 * decrypts.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.Base64Codec;

/**
 * Rc4 加解密
 */
public class Rc4Cipher {
    /**
     * Written only when keySchedule runs fewer than 256 rounds, and read only in its verbose
     * trace.
     */
    private int lastIndex = -666;
    private byte[] state = new byte[256];
    private int indexJ = 0;
    private int indexI = 0;

    private static void swap(byte[] array, int i, int j) {
        byte tmp = array[i];
        array[i] = array[j];
        array[j] = tmp;
    }

    public static int toUnsigned(byte b) {
        // Maps a signed byte into 0..255; for example, -1 becomes 255 and 127 stays 127.
        return b >= 0 ? b : b + 256;
    }

    private void initWithKey(byte[] key) {
        keySchedule(256, key, false);
    }

    private void resetIndices() {
        this.indexJ = 0;
        this.indexI = 0;
    }

    /**
     * With 256 rounds this is the standard RC4 key schedule. The key repeats cyclically through
     * indexI % length, so a zero-length key throws ArithmeticException.
     */
    private void keySchedule(int rounds, byte[] key, boolean verbose) {
        int length = key.length;
        for (int k = 0; k < 256; k++) {
            this.state[k] = (byte) k;
        }
        int pos = 0;
        this.indexJ = 0;
        this.indexI = 0;
        for (int round = 0; round < rounds; round++) {
            int unsigned = this.indexJ + toUnsigned(this.state[this.indexI]) + toUnsigned(key[this.indexI % length]);
            this.indexJ = unsigned;
            this.indexJ = unsigned % 256;
            swap(this.state, this.indexI, this.indexJ);
            this.indexI++;
        }
        if (rounds != 256) {
            this.lastIndex = (this.indexJ + toUnsigned(this.state[rounds]) + toUnsigned(key[rounds % length])) % 256;
        }
        if (verbose) {
            StringBuilder sb = new StringBuilder();
            sb.append("S_" + (rounds - 1) + ":");
            while (pos <= rounds) {
                sb.append(" " + toUnsigned(this.state[pos]));
                pos++;
            }
            sb.append("   j_" + (rounds - 1) + "=" + this.indexJ + "   j_" + rounds + "=" + this.lastIndex + "   S_" + (rounds - 1) + "[j_" + (rounds - 1) + "]=" + toUnsigned(this.state[this.indexJ]) + "   S_" + (rounds - 1) + "[j_" + rounds + "]=" + toUnsigned(this.state[this.lastIndex]));
            if (this.state[1] != 0) {
                sb.append("   S[1]!=0");
            }
            Logger2.debug(sb.toString());
        }
    }

    byte nextKeyByte() {
        // The standard RC4 output step: i advances, j adds S[i], the two entries swap, and the
        // output is S[(S[i] + S[j]) mod 256].
        this.indexI = (this.indexI + 1) % 256;
        this.indexJ = (this.indexJ + toUnsigned(this.state[this.indexI])) % 256;
        swap(this.state, this.indexI, this.indexJ);
        byte[] box = this.state;
        byte atI = box[this.indexI];
        byte[] box2 = this.state;
        return box[(toUnsigned(atI) + toUnsigned(box2[this.indexJ])) % 256];
    }

    public static byte[] xorWithKeystream(byte[] key, byte[] data) {
        byte[] result = new byte[data.length];
        Rc4Cipher rc4Cipher = new Rc4Cipher();
        rc4Cipher.initWithKey(key);
        // keySchedule leaves indexJ at its final value, while RC4 output must start from j = 0, so
        // the indices are cleared before any keystream byte is drawn.
        rc4Cipher.resetIndices();
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ rc4Cipher.nextKeyByte());
        }
        return result;
    }

    public static byte[] combineWithSeparator(String encoded, String suffix) {
        byte[] decode = Base64Codec.decode(encoded);
        byte[] bytes = suffix.getBytes();
        // The result is the decoded length, plus one separator byte, plus the suffix length, with
        // the suffix encoded in the platform default charset. For example, 3 decoded bytes and the
        // suffix "ab" give 6 bytes.
        byte[] result = new byte[(decode.length + 1 + bytes.length)];
        for (int i = 0; i < decode.length; i++) {
            result[i] = decode[i];
        }
        // '_' between the decoded part and the suffix
        result[decode.length] = 95;
        for (int j = 0; j < bytes.length; j++) {
            result[decode.length + 1 + j] = bytes[j];
        }
        return result;
    }

    public static byte[] xorWithStringKey(byte[] key, String data) {
        return xorWithKeystream(key, Base64Codec.decode(data));
    }

    public static byte[] xorRange(byte[] key, byte[] data, boolean inPlace, int start, int len) {
        byte[] output;
        if (start < 0 || start > data.length || start + len > data.length) {
            throw new IllegalArgumentException("start = " + start + " len = " + len);
        }
        int offset = 0;
        // In place, data itself is overwritten from start onward and returned. Otherwise a new
        // array of len bytes holds only the range. Either way, the keystream starts fresh at
        // data[start].
        if (!inPlace) {
            output = new byte[len];
        } else {
            offset = start;
            output = data;
        }
        Rc4Cipher rc4Cipher = new Rc4Cipher();
        rc4Cipher.initWithKey(key);
        rc4Cipher.resetIndices();
        for (int k = 0; k < len; k++) {
            output[offset + k] = (byte) (data[start + k] ^ rc4Cipher.nextKeyByte());
        }
        return output;
    }
}
