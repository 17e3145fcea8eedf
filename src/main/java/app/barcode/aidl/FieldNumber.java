package app.barcode.aidl;

/**
 * Marks a getter with the field number its value is written under.
 */
public @interface FieldNumber {
    int value();
    SocketAddressFactory type() default SocketAddressFactory.DEFAULT;
}
