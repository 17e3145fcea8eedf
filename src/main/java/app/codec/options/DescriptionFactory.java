/*
 * Creates a description builder labelled with the given class name.
 */
package app.codec.options;

public final class DescriptionFactory {
    public static DescriptionBuilder create(String className) {
        return new DescriptionBuilder(className, null);
    }
}
