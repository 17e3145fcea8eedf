/*
 * Package-private empty base class; IntClamp extends it to add clamp.
 */
package app.inference.logging;

class MathBase {
}
