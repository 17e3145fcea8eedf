/*
 * Mutable builder for ResultValues holding an id, a ModelKind and three Boolean flags. Setters
 * return this for chaining, and build copies the current values.
 */
package app.barcode.aidl;

public final class ResultBuilder2 {
    Long id;
    ModelKind model;
    Boolean flagA;
    Boolean flagB;
    Boolean flagC;

    public final ResultBuilder2 setId(Long l) {
        // The sign bit is cleared, so a negative id such as -1 becomes Long.MAX_VALUE. A null id
        // throws NullPointerException on unboxing.
        this.id = l & 9223372036854775807L;
        return this;
    }

    public final ResultValues build() {
        return new ResultValues(this, null);
    }

    public final ResultBuilder2 setFlagB(Boolean bool) {
        this.flagB = bool;
        return this;
    }

    public final ResultBuilder2 setFlagC(Boolean bool) {
        this.flagC = bool;
        return this;
    }

    public final ResultBuilder2 setModel(ModelKind modelKind) {
        this.model = modelKind;
        return this;
    }

    public final ResultBuilder2 setFlagA(Boolean bool) {
        this.flagA = bool;
        return this;
    }
}
