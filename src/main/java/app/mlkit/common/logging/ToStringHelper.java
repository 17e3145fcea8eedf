/*
 * Builds a "Name{a=1, b=2}" string from name-value pairs kept in a singly linked list of
 * ValueHolder nodes. A dummy head node holds no pair; addValue appends after currentHolder, so
 * pairs print in the order they were added. Array values print through Arrays.deepToString, so
 * their contents show instead of an identity hash.
 */
package app.mlkit.common.logging;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ToStringHelper {
    private final String className;
    private final ValueHolder firstHolder;
    private ValueHolder currentHolder;

    public final ToStringHelper addValue(String name, @NullableDecl Object value) {
        return this.addHolder(name, value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(this.className).append('{');
        String value = "";
        // Starts after the dummy head; the separator is empty before the first pair and ", "
        // before each later one, so a helper for "Foo" given x=1 and y=null prints "Foo{x=1,
        // y=null}".
        for(ValueHolder valueHolder = this.firstHolder.next; null != valueHolder; valueHolder = valueHolder.next) {
            Object value2 = valueHolder.value;
            builder.append(value);
            value = ", ";
            // A null name prints the value alone, without "=".
            if (null != valueHolder.name) {
                builder.append(valueHolder.name).append('=');
            }

            if (null == value2 || !value2.getClass().isArray()) {
                builder.append(value2);
            } else {
                // Strip the brackets of the wrapping array
                value2 = Arrays.deepToString(new Object[]{value2});
                // For example, an int[] holding 1 and 2, wrapped, gives "[[1, 2]]", and trimming
                // yields "[1, 2]".
                builder.append(((String)value2).substring(1, ((String)value2).length() - 1));
            }
        }
        builder.append('}');
        return builder.toString();
    }

    /**
     * Links a new node after the current tail and advances the tail to it, so appending costs
     * constant time.
     */
    private final ToStringHelper addHolder(String name, @NullableDecl Object value) {
        ValueHolder next = new ValueHolder((ConstructorToken)null);
        this.currentHolder.next = next;
        this.currentHolder = this.currentHolder.next;
        this.currentHolder.value = value;
        this.currentHolder.name = name;
        return this;
    }

    ToStringHelper(String name, ConstructorToken token) {
        // The head node holds no pair; the tail starts there, so the first added pair becomes
        // head.next.
        this.firstHolder = new ValueHolder((ConstructorToken)null);
        ValueHolder holder = this.firstHolder;
        this.currentHolder = holder;
        // A null class name throws NullPointerException here, before any pairs can be added.
        Objects.requireNonNull(name);
        this.className = name;
    }
}
