/*
 * Final class declared with no members; it holds no constants or state.
 */
package app.inference.logging;

public final class VisionLogConstants {
}
