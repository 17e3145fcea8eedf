/*
 * Collects a field tag through chained setTag calls and turns it into a FieldConfig with the
 * default IntEncoding.
 */
package app.inference.logging;

public final class FieldConfigBuilder {
    /**
     * Stays 0 until setTag runs.
     */
    private int tag;

    /**
     * Never changed, so every built config uses IntEncoding.DEFAULT.
     */
    private final IntEncoding encoding = IntEncoding.DEFAULT;

    public final ModelAnnotation build() {
        return new FieldConfig(this.tag, this.encoding);
    }

    public final FieldConfigBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }
}
