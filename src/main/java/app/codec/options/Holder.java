/*
 * Package-private class whose package-private constructor limits creation to this package.
 */
package app.codec.options;

class Holder {
    Holder() {
    }
}
