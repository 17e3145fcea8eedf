package app.barcode.aidl;

/** The name some encoders here give the tag builder; it builds the same FieldNumber as FieldOptionsBuilder. */
final class FieldTagBuilder extends FieldOptionsBuilder {
}
