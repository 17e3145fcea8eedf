/*
 * Fieldless class whose equals and hashCode throw NullPointerException on every call.
 */
package app.barcode.aidl;

public final class PlaceholderValue{
    @Override
    public final boolean equals(Object obj){
        throw null;
    }

    @Override
    public final int hashCode(){
        throw null;
    }
}
