/*
 * Fans one LogEncoder out to a list of dispatchers; the list gets a single CctTransportBackend
 * when the config is enabled and otherwise stays empty, which makes dispatch a no-op.
 */
package app.barcode.aidl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDispatcher implements EventDispatcher {

  final List<EventDispatcher> listeners;

  public CompositeDispatcher(Context context, ConfigSpec config) {
    listeners = new ArrayList<>();
    if (config.isEnabled()) {
      listeners.add(new CctTransportBackend(context, config));
    }
  }

  @Override
  public final void dispatch(LogEncoder encoder) {
    for (EventDispatcher listener : listeners) {
      listener.dispatch(encoder);
    }
  }
}
