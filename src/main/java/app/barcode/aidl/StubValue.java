/*
 * Has no state; calling equals or hashCode throws NullPointerException.
 */
package app.barcode.aidl;

public final class StubValue{
    @Override
    public final boolean equals(Object obj){
        throw null;
    }

    @Override
    public final int hashCode(){
        throw null;
    }
}
