/*
 * Keeps a static, copy-on-write list of request senders that callers read by index and by count.
 */
package app.net.callback;

import java.util.concurrent.CopyOnWriteArrayList;

public class SenderRegistry {
    private static final CopyOnWriteArrayList<RequestSender> listeners = new CopyOnWriteArrayList<RequestSender>();


    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to size() - 1.
     */
    public static RequestSender get(int index) {
        return listeners.get(index);
    }

    public static int size() {
        return listeners.size();
    }

}
