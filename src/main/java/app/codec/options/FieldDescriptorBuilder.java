package app.codec.options;

import app.barcode.aidl.FieldOptionsBuilder;

/** The name some encoders here give the tag builder; it builds the same FieldNumber as FieldOptionsBuilder. */
final class FieldDescriptorBuilder extends FieldOptionsBuilder {
}
