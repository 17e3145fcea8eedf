/*
 * Queues raw payloads per package in a static map and keeps a volatile connected flag beside it.
 * resendPending and notifyAllFailed both swap the map out under the class lock and then work on
 * the copy without the lock, so payloads added meanwhile go into the emptied map. notifyFailed
 * only logs.
 */
package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.metrics.ConnectionException;
import pushlib.core.common.utils.logger.Logger2;

/**
 * The apps' containers held while the account channel is not bound: sent once it binds, failed
 * when it is unbound.
 */
class PendingMessageHandler {
    private static final Map<String, List<byte[]>> pending = new HashMap<>();
    private static volatile boolean connected = false;

    static void setConnected(XMPushService service, boolean isConnected) {
        connected = isConnected;
    }

    static boolean isConnected() {
        return connected;
    }

    static synchronized void add(String packageName, byte[] payload) {
        List<byte[]> list = pending.get(packageName);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(packageName, list);
        }
        list.add(payload);
    }

    static void resendPending(XMPushService service) {
        Map<String, List<byte[]>> held;
        synchronized (PendingMessageHandler.class) {
            // Copying and then clearing under the lock hands each payload to exactly one drain; a
            // payload added after this waits for the next drain.
            held = new HashMap<>(pending);
            pending.clear();
        }
        for (Map.Entry<String, List<byte[]>> entry : held.entrySet()) {
            for (byte[] payload : entry.getValue()) {
                try {
                    MessageSender.sendRawMessage(service, entry.getKey(), payload);
                } catch (ConnectionException e) {
                    // A payload that fails to send is reported, not queued again, and the loop
                    // goes on with the next one.
                    notifyFailed(service, entry.getKey(), payload, 70000002, e.getMessage());
                }
            }
        }
    }

    static void notifyAllFailed(XMPushService service, int code, String reason) {
        // The flag is cleared first, so later sendMessage calls hold their payloads again instead
        // of sending.
        connected = false;
        Map<String, List<byte[]>> held;
        synchronized (PendingMessageHandler.class) {
            held = new HashMap<>(pending);
            pending.clear();
        }
        for (Map.Entry<String, List<byte[]>> entry : held.entrySet()) {
            for (byte[] payload : entry.getValue()) {
                notifyFailed(service, entry.getKey(), payload, code, reason);
            }
        }
    }

    static void notifyFailed(XMPushService service, String packageName, byte[] payload, int code, String reason) {
        Logger2.warn("send message failed for " + packageName + ": " + code + reason);
    }
}
