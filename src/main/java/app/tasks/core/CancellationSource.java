/*
 * Owns one cancellation token; cancel() triggers its callbacks, and getToken returns that same
 * instance on every call.
 */
package app.tasks.core;

public class CancellationSource {
    private final CancellationTokenImpl source = new CancellationTokenImpl();

    public void cancel() {
        source.cancel();
    }

    public CancellationToken getToken() {
        return source;
    }
}
