/*
 * Implements RC4: createState runs key scheduling over a key string, and crypt runs the keystream
 * over a byte array. decrypt ties them together with a fixed key and a fresh state on every call,
 * so each call starts at the beginning of the keystream. Because the operation is an XOR, running
 * it twice restores the input.
 */
package com.alipay.sdk.core.util;

public class Rc4Cipher {

    // RC4 key scheduling
    public static Rc4State createState(String s) {
        // A null key gives null; an empty key also ends in null, because charAt(0) throws and the
        // catch returns null.
        if (s != null) {

            Rc4State state = new Rc4State();
            int j = 0;

            for (int i = 0; i < 256; ++i) {
                state.box[i] = i;
            }

            state.counter = 0;
            state.offset = 0;
            int currentPosition = 0;
            int saveJ = 0;

            while (currentPosition < 256) {
                try {
                    saveJ = (s.charAt(j) + state.box[currentPosition] + saveJ) % 256;
                    int tmp = state.box[currentPosition];
                    state.box[currentPosition] = state.box[saveJ];
                    state.box[saveJ] = tmp;
                    ++j;
                    // The key index wraps, so keys shorter than 256 characters are reused
                    // cyclically.
                    j = j % s.length();
                    ++currentPosition;
                } catch (Exception e) {
                    return null;
                }
            }

            return state;
        } else {
            return null;
        }
    }

    public static byte[] decrypt(byte[] data) {
        if (data != null) {
            Rc4State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            return state != null ? crypt(data, state) : null;
        } else {
            return null;
        }
    }

    // XORs the data in place with the RC4 keystream
    public static byte[] crypt(byte[] data, Rc4State state) {
        // Reads counter and offset from the state and writes them back at the end, so reusing one
        // state continues the keystream across calls. The input array itself is modified and
        // returned.
        if (data != null && state != null) {

            int counter = state.counter;
            int offset = state.offset;

            for (int i = 0; i < data.length; ++i) {
                ++counter;
                counter %= 256;
                offset = (state.box[counter] + offset) % 256;
                int tmp = state.box[counter];
                state.box[counter] = state.box[offset];
                state.box[offset] = tmp;
                int k = (state.box[counter] + state.box[offset]) % 256;
                data[i] = (byte) (data[i] ^ state.box[k]);
            }

            state.counter = counter;
            state.offset = offset;
            return data;
        } else {
            return null;
        }
    }

    public static class Rc4State {

        public int[] box = new int[256];
        public int counter;
        public int offset;
    }
}
