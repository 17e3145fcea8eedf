package app.barcode.aidl;

/**
 * An enum whose protobuf number is given by the constant rather than by its ordinal.
 */
public interface ProtoEnum {
    int getNumber();
}
