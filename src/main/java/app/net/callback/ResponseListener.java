package app.net.callback;

import anet.channel.bytes.ByteArray;

import java.util.List;
import java.util.Map;

/**
 * Response asynchronous interface.
 */
public interface ResponseListener {

    /**
     * Received response headers.
     * 
     * @param responseCode response status code
     * @param responseHeaders response headers
     */
    void onResponseCode(int responseCode, Map<String, List<String>> responseHeaders);

    /**
     * Received response data.
     */
    void onDataReceived(int startPos, int length, ByteArray responseBytes);

    /**
     * Received data finished.
     */
    void onResponse(anetwork.channel.aidl.ParcelableFinishEvent finishEvent);
}
