package pushlib.core.protocol;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.PushActionType;

import android.content.Context;

/**
 * Traffic log of the push messages a package sends: action and size of each.
 */
public class BitmapOptions {
  public static void trackMessageSize(String packageName, Context context, Object message,
                                      PushActionType action, int size) {
    Logger2.debug("send " + action + " of " + size + " bytes for " + packageName);
  }
}
