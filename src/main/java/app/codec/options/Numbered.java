/*
 * Interface extending ProtoEnum that requires implementers to return an int from getNumber.
 */
package app.codec.options;

import app.barcode.aidl.ProtoEnum;

public interface Numbered extends ProtoEnum {
    int getNumber();
}
