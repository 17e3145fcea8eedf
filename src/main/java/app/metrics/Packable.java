/*
 * Declares a contract for types that serialize through a Protocol and compare with their own type.
 */
package app.metrics;

import java.io.Serializable;

public interface Packable<_A extends Packable,_F> extends Serializable, Comparable<_A> {
    public void readFrom(Protocol iprot) throws ProtocolException;
    public void writeTo(Protocol oprot) throws ProtocolException;
}
