package app.codec.options;

public interface Numbered {
    /**
     * Returns the implementer's number. This interface sets no range or uniqueness rule.
     */
    int getNumber();
}
