/*
 * Public final class with only an explicit no-argument constructor calling super.
 */
package app.inference.logging;

public final class ReservedEncoderStub {
    public ReservedEncoderStub() {
        super();
    }
}
