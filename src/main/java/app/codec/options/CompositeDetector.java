/*
 * Fans each frame result out to a list of listeners. The constructor fills the list with one
 * LogEventSender only when the config enables Firelog; otherwise onResult does nothing.
 */
package app.codec.options;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDetector implements ResultListener {
  final List<ResultListener> isValidConstraint = new ArrayList<>();

  public CompositeDetector(Context context, DetectorConfig config) {
    if (config.isEnableFirelog()) {
      isValidConstraint.add(new LogEventSender(context, config));
    }
  }

  @Override
  public final void onResult(FrameData frame) {
    for (ResultListener encoder : isValidConstraint) {
      encoder.onResult(frame);
    }
  }
}
