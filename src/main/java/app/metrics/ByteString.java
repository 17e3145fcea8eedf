/*
 * Immutable byte sequence: the factories copy the caller's array into a private one, toByteArray
 * hands out a fresh copy, and equality compares contents byte by byte, so callers cannot change an
 * instance after creating it; the hash is computed once and cached.
 */
package app.metrics;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;
    private volatile int hash = 0;

    private ByteString(byte[] bArr) {
        this.bytes = bArr;
    }

    public static ByteString copyFrom(byte[] bArr) {
        return copyFromRange(bArr, 0, bArr.length);
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        byte[] bArr = this.bytes;
        byte[] bArr2 = new byte[bArr.length];
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        return bArr2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString byteString = (ByteString) obj;
        if (this.bytes.length != byteString.bytes.length) {
            return false;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            if (this.bytes[i] != byteString.bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int length;
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        // Seeds with the length, then folds each signed byte as h*31+b, e.g. {1,2} gives 2, then
        // 63, then 1955; a result of 0 is stored as 1 because 0 marks the cache as empty, so the
        // empty array hashes to 1.
        int length2 = this.bytes.length;
        int i2 = length2;
        for (byte b : this.bytes) {
            i2 = (i2 * 31) + b;
        }
        if (i2 == 0) {
            length = 1;
        } else {
            length = i2;
        }
        this.hash = length;
        return length;
    }

    public static ByteString copyFromRange(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return new ByteString(bArr2);
    }
}
