/*
 * getNumber returns the number fixed in each constructor call, so NV21 stays 2 wherever it is
 * declared and UNKNOWN_FORMAT stays 0.
 */
package app.barcode.aidl;

/**
 * Image format of a logged frame (imageInfo.imageFormat); the numbers are this tree's own.
 */
public enum EncodingType implements ProtoEnum {
    UNKNOWN_FORMAT(0),
    NV16(1),
    NV21(2),
    YV12(3),
    YUV_420_888(4),
    BITMAP(5);

    private final int number;

    EncodingType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
