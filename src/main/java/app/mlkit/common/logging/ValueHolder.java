/*
 * Node in ToStringHelper's linked list holding one optional name and value, plus the next node.
 */
package app.mlkit.common.logging;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ValueHolder {
    @NullableDecl
    String name;
    @NullableDecl
    Object value;
    @NullableDecl
    ValueHolder next;

    ValueHolder(ConstructorToken token) {
    }
}
