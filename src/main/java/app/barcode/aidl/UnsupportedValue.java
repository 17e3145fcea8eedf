/*
 * No fields; equals and hashCode each throw NullPointerException via throw null.
 */
package app.barcode.aidl;

public final class UnsupportedValue{
    @Override
    public final boolean equals(Object obj){
        throw null;
    }

    @Override
    public final int hashCode(){
        throw null;
    }
}
