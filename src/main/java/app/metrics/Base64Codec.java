/*
 * Converts between bytes and standard Base64 text using the A–Z, a–z, 0–9, '+', '/' alphabet with
 * '=' padding. A static initializer builds the 64-entry alphabet and a 128-entry reverse table in
 * which every ASCII code outside the alphabet maps to -1. Encoding walks the input in 3-byte
 * groups and emits 4 chars per group, while decoding walks 4-char groups and emits up to 3 bytes
 * each. The String helpers convert through the platform default charset.
 */
package app.metrics;

public class Base64Codec {
    private static char alphabet[] = new char[64];
    private static byte decodeTable[];
    private final static String lineSeparator = System.getProperty("line.separator");
    static {
        int i, index = 0;
        for (i = 'A'; i <= 'Z'; i++, index++) alphabet[index] = (char)i;
        for (i = 'a'; i <= 'z'; i++, index++) alphabet[index] = (char)i;
        for (i = '0'; i <= '9'; i++, index++) alphabet[index] = (char)i;
        alphabet[index++] = '+';
        alphabet[index++] = '/';

        decodeTable = new byte[128];
        for (i = 0; i < decodeTable.length; i++) decodeTable[i] = -1;
        // Fills the reverse table only after all 64 alphabet slots are set, so each alphabet char
        // maps back to its index.
        for (i = 0; i < 64; i++) decodeTable[alphabet[i]] = (byte)i;
    }

    public static String encodeString(String str) {
        return new String(encodeBytes(str.getBytes()));
    }

    public static byte[] decode(String str) {
        return decodeChars(str.toCharArray());
    }

    public static byte[] decodeChars(char[] chars) {
        return decodeCharsRange(chars, 0, chars.length);
    }

    /**
     * Strips trailing '=' and sizes the output from the remaining count: "QQ==" has len 4, drops
     * to 2, and gives outLen 2*3/4 = 1.
     */
    public static byte[] decodeCharsRange(char[] chars, int start, int len) {
        if (len%4 != 0) throw new IllegalArgumentException ("Length of Base64 encoded input string is not a multiple of 4.");
        while (len > 0 && chars[start+len-1] == '=') len--;
        int outLen = (len * 3) / 4;
        byte[] out = new byte[outLen];
        int i = start, iEnd = start+len;  // Input index
        int j = 0; // Output index
        while (i < iEnd) {
            char c0 = chars[i++];
            char c1 = chars[i++];
            // Missing chars of a short final group read as 'A' (value 0), and the extra output
            // bytes they produce are dropped by the j<outLen checks.
            char c2 = i < iEnd ? chars[i++] : 'A';
            char c3 = i < iEnd ? chars[i++] : 'A';
            // Checked before the table lookup, since the table only covers codes 0–127.
            if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127)
                throw new IllegalArgumentException ("Illegal character in Base64 encoded data.");
            int b0 = decodeTable[c0];
            int b1 = decodeTable[c1];
            int b2 = decodeTable[c2];
            int b3 = decodeTable[c3];
            if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0)
                throw new IllegalArgumentException ("Illegal character in Base64 encoded data.");
            int o0 = ( b0 <<2) | (b1>>>4);
            int o1 = ((b1 & 0xf)<<4) | (b2>>>2);
            int o2 = ((b2 & 3)<<6) | b3;
            out[j++] = (byte)o0;
            if (j<outLen) out[j++] = (byte)o1;
            if (j<outLen) out[j++] = (byte)o2;
        }
        return out;
    }

    public static char[] encodeBytesRange(byte[] bytes, int start, int len) {
        // For 1 input byte, outLen is (4+2)/3 = 2 while the array holds 4, so positions 2 and 3
        // become '='. For 2 bytes, outLen is 3 and only the last char is '='.
        int outLen = ((((len * 4) + 2) / 3));   // output length without padding
        char[] out = new char[((len + 2) / 3) * 4];
        int i = start, iEnd = start+len;  // Input index
        int index = 0; // Output index
        while (i < iEnd) {
            int byte0 = bytes[i++] & 0xff;
            int byte1 = i < iEnd ? bytes[i++] & 0xff : 0;
            int byte2 = i < iEnd ? bytes[i++] & 0xff : 0;
            int char0 = byte0 >>> 2;
            int char1 = ((byte0 & 3) << 4) | (byte1>>>4);
            int char2 = ((byte1 & 0xf) << 2) | (byte2>>>6);
            int char3 = byte2 & 0x3f;
            out[index++] = alphabet[char0];
            out[index++] = alphabet[char1];
            out[index] = index < outLen ? alphabet[char2] : '=';
            index++;
            out[index] = index < outLen ? alphabet[char3] : '=';
            index++;
        }
        return out;
    }

    public static char[] encodeBytes(byte[] bytes) {
        return encodeBytesRange(bytes, 0, bytes.length);
    }

    public static String decodeToString(String str) {
        return new String(decode(str));
    }
}
