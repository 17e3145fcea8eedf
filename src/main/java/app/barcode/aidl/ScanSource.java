/*
 * Gives each barcode format a fixed number, 0 for unknown and 1 to 13 for the named formats;
 * getNumber returns it, so reordering the constants leaves the logged values unchanged.
 */
package app.barcode.aidl;

/**
 * Barcode format listed in a detection log event; the numbers are this tree's own.
 */
public enum ScanSource implements ProtoEnum {
    FORMAT_UNKNOWN(0),
    FORMAT_CODE_128(1),
    FORMAT_CODE_39(2),
    FORMAT_CODE_93(3),
    FORMAT_CODABAR(4),
    FORMAT_DATA_MATRIX(5),
    FORMAT_EAN_13(6),
    FORMAT_EAN_8(7),
    FORMAT_ITF(8),
    FORMAT_QR_CODE(9),
    FORMAT_UPC_A(10),
    FORMAT_UPC_E(11),
    FORMAT_PDF417(12),
    FORMAT_AZTEC(13);

    private final int number;

    ScanSource(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
