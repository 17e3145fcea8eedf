/*
 * Stateless class; both equals and hashCode raise NullPointerException when invoked.
 */
package app.barcode.aidl;

public final class ThrowingValue{
    @Override
    public final boolean equals(Object obj){
        throw null;
    }

    @Override
    public final int hashCode(){
        throw null;
    }
}
