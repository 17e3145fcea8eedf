/*
 * Registers broadcast receivers so that their callbacks run on a lazily started background thread
 * rather than the main thread. Both registerReceiver overloads route into
 * registerReceiverWithHandler with the shared handle_receiver handler. getReceiverHandler exposes
 * a second, separate worker thread for other work. Each handler is created on first use and kept
 * in a static field afterwards.
 */
package app.metrics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

public class ReceiverRegistrar {
    private static final Object receiverTaskLock = new Object();
    private static volatile Handler receiverTaskHandler;
    private static volatile Handler handleReceiverHandler;

    /**
     * Both lazy getters pair a volatile field with a second null check inside the lock, so
     * concurrent first calls start only one thread each.
     */
    private static Handler getHandleReceiverHandler() {
        if (handleReceiverHandler == null) {
            synchronized (ReceiverRegistrar.class) {
                if (handleReceiverHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("handle_receiver");
                    handlerThread.start();
                    handleReceiverHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handleReceiverHandler;
    }

    public static Handler getReceiverHandler() {
        if (receiverTaskHandler == null) {
            synchronized (receiverTaskLock) {
                if (receiverTaskHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("receiver_task");
                    handlerThread.start();
                    receiverTaskHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return receiverTaskHandler;
    }

    /**
     * Passes no broadcast permission, so senders need none.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int n) {
        return registerReceiver(context, broadcastReceiver, intentFilter, null, n);
    }

    /**
     * string is the permission a sender must hold, or null for none.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String string, int n) {
        return registerReceiverWithHandler(context, broadcastReceiver, intentFilter, string, getHandleReceiverHandler(), n);
    }

    /**
     * Returns null without registering when context, receiver or filter is null. Otherwise it
     * returns whatever Context.registerReceiver returns, such as a matching sticky Intent.
     */
    public static Intent registerReceiverWithHandler(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String string, Handler handler, int n) {
        if (context == null || broadcastReceiver == null || intentFilter == null) {
            return null;
        }
        // The flags n are passed only from API level TIRAMISU (33) up, and they are dropped on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(broadcastReceiver, intentFilter, string, handler, n);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, string, handler);
    }
}
