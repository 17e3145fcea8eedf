/*
 * Interface requiring a single public int size() from each implementer.
 */
package app.barcode.aidl;

public interface SizeProvider {
    public int size();
}
