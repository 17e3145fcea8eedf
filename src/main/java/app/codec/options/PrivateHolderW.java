/*
 * Holds nothing; its constructor ignores the PrivateStubV it receives.
 */
package app.codec.options;

final class PrivateHolderW {
    PrivateHolderW(PrivateStubV privateStubV) {
    }
}
