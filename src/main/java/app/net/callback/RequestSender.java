/*
 * Declares a sender that starts a request and reports back through a listener.
 */
package app.net.callback;

import java.util.concurrent.Future;

public interface RequestSender {
    Future send(Listener listener);

    interface Listener {

    }
}
