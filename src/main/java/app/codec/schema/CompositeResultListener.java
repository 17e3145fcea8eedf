/*
 * Passes each event to its callbacks in insertion order; the list holds one TransportLogSender
 * when the options are enabled and stays empty otherwise, so onEvent then does nothing.
 */
package app.codec.schema;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeResultListener implements EventCallback {
  final List<EventCallback> listeners = new ArrayList<EventCallback>();

  public CompositeResultListener(Context context, DetectorOptions options) {
    if (options.isEnabled()) {
      listeners.add(
          new TransportLogSender(context, options));
    }
  }

  @Override
  public final void onEvent(LogEventBuilder2 event) {
    for (EventCallback listener : listeners) {
      listener.onEvent(event);
    }
  }
}
