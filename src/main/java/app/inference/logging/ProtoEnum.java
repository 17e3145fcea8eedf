/*
 * Implemented by ClientInfo and DeviceInfo to carry fixed wire numbers.
 */
package app.inference.logging;

/**
 * An enum with explicit protobuf numbers; ProtobufWriter writes getNumber() instead of the ordinal.
 */
public interface ProtoEnum {
    int getNumber();
}
