/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.mlkit.common.logging;

class CollectionsBase {
}
