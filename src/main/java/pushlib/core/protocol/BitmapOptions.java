/*
 * Both send paths call trackMessageSize, which only writes one debug line giving the action, size
 * and package.
 */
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

  public static void trackSend(String packageName, Context context, app.metrics.PushActionContainer container, int size) {
    // A negative size means the caller did not measure, so the container is serialized to count
    // its bytes.
    trackMessageSize(packageName, context, container, container.getAction(),
        size >= 0 ? size : AppUtil.convertThriftObjectToBytes(container).length);
  }

  public static void trackRawSend(String packageName, Context context, byte[] message) {
    // A null message counts as 0 bytes, and the action is logged as "null".
    trackMessageSize(packageName, context, message, null, message == null ? 0 : message.length);
  }
}
