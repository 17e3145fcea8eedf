/*
 * Holds one VisionOptions; build copies the current reference into a new BuiltOptions, so later
 * setOptions calls leave it unchanged.
 */
package app.barcode.aidl;

public final class OptionsBuilder {
    VisionOptions options;

    public final BuiltOptions build() {
        return new BuiltOptions(this, null);
    }

    public final OptionsBuilder setOptions(VisionOptions visionOptions) {
        this.options = visionOptions;
        return this;
    }
}
