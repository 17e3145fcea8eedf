/*
 * Each type's number is fixed in its constructor call and returned by getNumber, independent of
 * declaration order. For example, TYPE_URL is 8 and TYPE_UNKNOWN is 0.
 */
package app.barcode.aidl;

/**
 * Barcode value type listed in a detection log event; the numbers are this tree's own.
 */
public enum FallbackSource implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_CONTACT_INFO(1),
    TYPE_EMAIL(2),
    TYPE_ISBN(3),
    TYPE_PHONE(4),
    TYPE_PRODUCT(5),
    TYPE_SMS(6),
    TYPE_TEXT(7),
    TYPE_URL(8),
    TYPE_WIFI(9),
    TYPE_GEO(10),
    TYPE_CALENDAR_EVENT(11),
    TYPE_DRIVER_LICENSE(12);

    private final int number;

    FallbackSource(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
