/*
 * Holds one condition string and renders it as "stream:error (condition)", e.g. "stream:error
 * (x)".
 */
package app.metrics;

public class StreamError {
    private String condition;

    public StreamError(String condition) {
        this.condition = condition;
    }

    @Override
    public String toString() {
        return "stream:error (" + this.condition + ")";
    }
}
