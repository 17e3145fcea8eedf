/*
 * Immutable snapshot of a ResultBuilder2's id, model and three flags, each exposed through a
 * getter tagged with its field number. Values that were never set stay null.
 */
package app.barcode.aidl;

public final class ResultValues {
    private final Long id;
    private final ModelKind model;
    private final Boolean flagA;
    private final Boolean flagB;
    private final Boolean flagC;

    /**
     * Builder flags map to getters as follows: flagA to isColdCall (tag 3), flagB to
     * isAutoManageModelOnBackground (tag 4) and flagC to isAutoManageModelOnLowMemory (tag 5).
     */
    private ResultValues(ResultBuilder2 resultBuilder2) {
        this.id = resultBuilder2.id;
        this.model = resultBuilder2.model;
        this.flagA = resultBuilder2.flagA;
        this.flagB = resultBuilder2.flagB;
        this.flagC = resultBuilder2.flagC;
    }

    /**
     * The marker argument is ignored; ResultBuilder2.build passes null here.
     */
    ResultValues(ResultBuilder2 resultBuilder2, HelperMarker helperMarker) {
        this(resultBuilder2);
    }

    @FieldNumber(tag = 2)
    public final ModelKind getModel() {
        return this.model;
    }

    @FieldNumber(tag = 4)
    public final Boolean isAutoManageModelOnBackground() {
        return this.flagB;
    }

    @FieldNumber(tag = 5)
    public final Boolean isAutoManageModelOnLowMemory() {
        return this.flagC;
    }

    @FieldNumber(tag = 3)
    public final Boolean isColdCall() {
        return this.flagA;
    }

    @FieldNumber(tag = 1)
    public final Long getId() {
        return this.id;
    }
}
