/*
 * Adapts a CancelCallback into a success listener, so completing the token's Void task triggers
 * onCancel; the token argument is not stored.
 */
package app.tasks.core;

final class SuccessAdapter implements SuccessListener<Void> {
    final CancelCallback callback;

    SuccessAdapter(CancellationTokenImpl token, CancelCallback cancelCallback) {
        this.callback = cancelCallback;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.callback.onCancel();
    }
}
