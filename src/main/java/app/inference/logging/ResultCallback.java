/*
 * Callback interface with one method, onResult, that receives a LogMessageBuilder.
 */
package app.inference.logging;

public interface ResultCallback {
    void onResult(LogMessageBuilder message);
}
