/*
 * Forwards each result to a list of callbacks filled once in the constructor. Only a rotated image
 * gets a CctBackend delegate, so for any other image onResult does nothing.
 */
package app.inference.logging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeDispatcher implements ResultCallback {
    final List<ResultCallback> delegates = new ArrayList();

    public CompositeDispatcher(Context context, ImageInfo imageInfo) {
        if (imageInfo.isRotated()) {
            delegates.add(new CctBackend(context, imageInfo));
        }
    }

    @Override
    public final void onResult(LogMessageBuilder logMessageBuilder) {
        // Delegates run in the order they were added, and an exception thrown by one stops the
        // rest from running.
        Iterator<ResultCallback> it = delegates.iterator();
        while (it.hasNext()) {
            it.next().onResult(logMessageBuilder);
        }
        
    }
}
