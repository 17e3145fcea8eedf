/*
 * Empty marker type that the LinkedNode and EmptyHolderImpl constructors take and ignore.
 */
package app.codec.options;

final class EmptyHolder {}
