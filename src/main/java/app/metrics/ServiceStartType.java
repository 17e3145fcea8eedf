/*
 * Names the two ways of reaching the push service, each tied to a fixed int that getValue returns.
 */
package app.metrics;

/**
 * How the client reaches the push service: by starting it with each intent, or by binding to it.
 */
public enum ServiceStartType {
    START(0),
    BIND(1);

    private final int value;

    ServiceStartType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
