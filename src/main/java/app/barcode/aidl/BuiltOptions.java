/*
 * Immutable result of OptionsBuilder.build: the constructor copies the builder's VisionOptions
 * reference once, and getOptions returns it as field 1.
 */
package app.barcode.aidl;

public final class BuiltOptions {
    private final VisionOptions options;

    BuiltOptions(OptionsBuilder optionsBuilder, Marker marker) {
        this.options = optionsBuilder.options;
    }

    @FieldNumber(tag = 1)
    public final VisionOptions getOptions() {
        return this.options;
    }
}
