/*
 * Splits an int into four big-endian bytes, which DeviceIdUtil uses to build its id.
 */
package com.alipay.sdk.core.util;

public class IntByteUtil {

    // Big-endian encoding of an int into 4 bytes
    public static byte[] intToBytes(int intValue) {
        byte[] byteArray = new byte[4];
        // The % and the cast keep the same low 8 bits even for negative values. Example:
        // 0x01020304 gives {1, 2, 3, 4}, and -1 gives four 0xFF bytes.
        byteArray[3] = (byte) (intValue % 256);
        intValue >>= 8;
        byteArray[2] = (byte) (intValue % 256);
        intValue >>= 8;
        byteArray[1] = (byte) (intValue % 256);
        intValue >>= 8;
        byteArray[0] = (byte) (intValue % 256);
        return byteArray;
    }
}
