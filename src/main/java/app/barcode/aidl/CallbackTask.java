/*
 * Holds a logger, an encoder, a settings object and a token so that run can later pass the last
 * three to the logger's sendLog call, on whatever thread executes the task.
 */
package app.barcode.aidl;

public final class CallbackTask implements Runnable {
  public final MetricsLogger client;
  public final LogEncoder event;
  public final DetectorSettings callback;
  public final String token;

  // The payload is accepted but not kept.
  public CallbackTask(MetricsLogger client, LogEncoder event, DetectorSettings callback,
      String token, byte[] payload) {
    this.client = client;
    this.event = event;
    this.callback = callback;
    this.token = token;
  }

  @Override
  public final void run() {
    this.client.sendLog(event, callback, token);
  }
}
