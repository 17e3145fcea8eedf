/*
 * Builds the app-facing MiPushMessage and MiPushCommandMessage objects from server data and hands
 * command results to the in-process receiver. It also checks, once per process, whether this app
 * declares PushServiceReceiver. deliverCommand is how PushMessageHandler's registration results
 * reach the app: it wraps the message in a message_type 3 intent, which PushMessageHandler later
 * queues for the callback.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.MetaInfo;
import app.metrics.PushRequest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public class PushMessageUtils {
    /**
     * Cached receiver mode: 0 means not yet checked, 1 means the receiver was found, 2 means it
     * was not.
     */
    private static int receiverMode = 0;

    /**
     * Copies each argument into a new message without checks; null lists and reasons stay null.
     */
    public static MiPushCommandMessage newCommandMessage(String command, List<String> arguments, long resultCode, String reason, String category, List<String> autoMarkPkgs) {
        MiPushCommandMessage miPushCommandMessage = new MiPushCommandMessage();
        miPushCommandMessage.setCommand(command);
        miPushCommandMessage.setCommandArguments(arguments);
        miPushCommandMessage.setResultCode(resultCode);
        miPushCommandMessage.setReason(reason);
        miPushCommandMessage.setCategory(category);
        miPushCommandMessage.setAutoMarkPkgs(autoMarkPkgs);
        return miPushCommandMessage;
    }

    /**
     * Message type follows the first non-empty field: alias 1, topic 2, user account 3, none 0.
     */
    public static MiPushMessage newMessage(PushRequest container, MetaInfo metaInfo, boolean notified) {
        MiPushMessage miPushMessage = new MiPushMessage();
        miPushMessage.setMessageId(container.getId());
        // Example: alias "" and topic "news" give type 2 with topic "news"; alias "u1" wins over
        // any topic and gives type 1.
        if (!TextUtils.isEmpty(container.getAlias())) {
            miPushMessage.setMessageType(1);
            miPushMessage.setAlias(container.getAlias());
        } else if (!TextUtils.isEmpty(container.getTopic())) {
            miPushMessage.setMessageType(2);
            miPushMessage.setTopic(container.getTopic());
        } else if (!TextUtils.isEmpty(container.getUserAccount())) {
            miPushMessage.setMessageType(3);
            miPushMessage.setUserAccount(container.getUserAccount());
        } else {
            miPushMessage.setMessageType(0);
        }
        miPushMessage.setCategory(container.getCategory());
        // Content stays null when the request has no payload.
        if (container.getPayload() != null) {
            miPushMessage.setContent(container.getPayload().getContent());
        }
        if (metaInfo != null) {
            // Meta info only fills the id and topic when the container left them empty; the other
            // fields are always taken from it.
            if (TextUtils.isEmpty(miPushMessage.getMessageId())) {
                miPushMessage.setMessageId(metaInfo.getId());
            }
            if (TextUtils.isEmpty(miPushMessage.getTopic())) {
                miPushMessage.setTopic(metaInfo.getTopic());
            }
            miPushMessage.setDescription(metaInfo.getDescription());
            miPushMessage.setTitle(metaInfo.getTitle());
            miPushMessage.setNotifyType(metaInfo.getNotifyType());
            miPushMessage.setNotifyId(metaInfo.getNotifyId());
            miPushMessage.setPassThrough(metaInfo.getPassThrough());
            miPushMessage.setExtra(metaInfo.getExtra());
        }
        // Set last and never from meta info, so MessageHandleService's clicked or pass-through
        // choice follows only the intent extra.
        miPushMessage.setNotified(notified);
        return miPushMessage;
    }

    public static int getReceiverMode(Context context) {
        // Resolved once per process. Unsynchronized, but concurrent callers compute the same
        // value.
        if (receiverMode == 0) {
            // Because hasReceiver answers true when the query fails, a failed query also caches
            // mode 1 for the rest of the process.
            if (hasPushServiceReceiver(context)) {
                setReceiverMode(1);
            } else {
                setReceiverMode(2);
            }
        }
        // Only 1 or 2 is ever returned, since setReceiverMode runs before this on the first call.
        return receiverMode;
    }

    // A failed query is treated as if a receiver were present.
    private static boolean hasReceiver(Context context, Intent intent) {
        try {
            // GET_INTENT_FILTERS adds filter details to each result; only whether the list is
            // non-empty is used.
            List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.GET_INTENT_FILTERS);
            if (queryBroadcastReceivers != null) {
                // A null or empty result both count as no receiver.
                if (!queryBroadcastReceivers.isEmpty()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public static void deliverCommand(Context context, MiPushCommandMessage miPushCommandMessage) {
        // Delivers the command in-process by calling a new receiver directly instead of sending a
        // broadcast. Message type 3 marks a command.
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        intent.setPackage(context.getPackageName());
        intent.putExtra("message_type", 3);
        intent.putExtra("key_command", miPushCommandMessage);
        // The receiver queues the intent on JobScheduler, so this returns before the callback
        // runs.
        new PushServiceReceiver().onReceive(context, intent);
    }

    public static boolean hasPushServiceReceiver(Context context) {
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        // An explicit component, so only this package's receiver is queried.
        intent.setClassName(context.getPackageName(), "com.xiaomi.mipush.sdk.PushServiceReceiver");
        // True when the package manager resolves that component, and also when the query throws.
        return hasReceiver(context, intent);
    }

    private static void setReceiverMode(int mode) {
        receiverMode = mode;
    }
}
