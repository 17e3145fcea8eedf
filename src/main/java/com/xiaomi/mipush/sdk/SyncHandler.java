/*
 * Handler on the given looper that acts only on what 19: obj is the PushSyncStore key, arg1 the
 * PushAction ordinal, and the bundle may carry "third_sync_reason". For a key still in the store
 * it calls owner.syncPushStatus for the matching action when that action's stored status is
 * "syncing", then raises the retry count. Once the count reaches 10 the key is removed. Other what
 * values and keys no longer stored are ignored.
 */
package com.xiaomi.mipush.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

/**
 * Retries syncing push state and third-party tokens for entries kept in PushSyncStore.
 */
class SyncHandler extends Handler {
    final MiPushManager owner;

    SyncHandler(MiPushManager callback, Looper looper) {
        super(looper);
        this.owner = callback;
    }

    @Override
    public void dispatchMessage(Message message) {
        // Because dispatchMessage is overridden without calling super, posted Runnables and
        // handleMessage never run through this handler.
        if (message.what == 19) {
            String key = (String) message.obj;
            int type = message.arg1;
            // The PushSyncStore class lock makes the check, the sync and the count update one
            // step for all holders of that lock.
            synchronized (PushSyncStore.class) {
                if (PushSyncStore.getInstance(owner.context).containsKey(key)) {
                    // retry at most ten times, then drop the entry
                    if (PushSyncStore.getInstance(owner.context).getRetryCount(key) < 10) {
                        String reason = "";
                        // reason is "" without a bundle but becomes null when the bundle lacks the
                        // key; it is only put for UPLOAD_HUAWEI_TOKEN, UPLOAD_COS_TOKEN and
                        // UPLOAD_FTOS_TOKEN, not UPLOAD_FCM_TOKEN.
                        if (message.getData() != null) {
                            reason = message.getData().getString("third_sync_reason");
                        }
                        // The two push switches resend with true and no params; the token uploads
                        // send false with that platform's registration info from
                        // AssemblePushHelper2.
                        if (PushAction.DISABLE_PUSH.ordinal() == type &&
                                "syncing".equals(PushSyncStore.getInstance(owner.context)
                                        .getStatus(PushAction.DISABLE_PUSH))) {
                            owner.syncPushStatus(key, PushAction.DISABLE_PUSH, true, null);
                        } else if (PushAction.ENABLE_PUSH.ordinal() == type &&
                                "syncing".equals(PushSyncStore.getInstance(owner.context)
                                        .getStatus(PushAction.ENABLE_PUSH))) {
                            owner.syncPushStatus(key, PushAction.ENABLE_PUSH, true, null);
                        } else if (PushAction.UPLOAD_HUAWEI_TOKEN.ordinal() == type &&
                                "syncing".equals(PushSyncStore.getInstance(owner.context)
                                        .getStatus(PushAction.UPLOAD_HUAWEI_TOKEN))) {
                            HashMap<String, String> params = AssemblePushHelper2.buildRegInfo(owner.context, AssemblePushPlatform.ASSEMBLE_PUSH_HUAWEI);
                            params.put("third_sync_reason", reason);
                            owner.syncPushStatus(key, PushAction.UPLOAD_HUAWEI_TOKEN, false, params);
                        } else if (PushAction.UPLOAD_FCM_TOKEN.ordinal() == type &&
                                "syncing".equals(PushSyncStore.getInstance(owner.context)
                                        .getStatus(PushAction.UPLOAD_FCM_TOKEN))) {
                            HashMap<String, String> params = AssemblePushHelper2.buildRegInfo(owner.context, AssemblePushPlatform.ASSEMBLE_PUSH_FCM);
                            owner.syncPushStatus(key, PushAction.UPLOAD_FCM_TOKEN, false, params);
                        } else if (PushAction.UPLOAD_COS_TOKEN.ordinal() == type &&
                                "syncing".equals(PushSyncStore.getInstance(owner.context)
                                        .getStatus(PushAction.UPLOAD_COS_TOKEN))) {
                            HashMap<String, String> params = AssemblePushHelper2.buildRegInfo(owner.context, AssemblePushPlatform.ASSEMBLE_PUSH_COS);
                            params.put("third_sync_reason", reason);
                            owner.syncPushStatus(key, PushAction.UPLOAD_COS_TOKEN, false, params);
                        } else if (PushAction.UPLOAD_FTOS_TOKEN.ordinal() == type &&
                                "syncing".equals(PushSyncStore.getInstance(owner.context)
                                        .getStatus(PushAction.UPLOAD_FTOS_TOKEN))) {
                            HashMap<String, String> params = AssemblePushHelper2.buildRegInfo(owner.context, AssemblePushPlatform.ASSEMBLE_PUSH_FTOS);
                            params.put("third_sync_reason", reason);
                            owner.syncPushStatus(key, PushAction.UPLOAD_FTOS_TOKEN, false, params);
                        }
                        // The count rises after every pass, also when no branch ran because the
                        // status was not "syncing" or the type matched none, so such keys still
                        // age out.
                        PushSyncStore.getInstance(owner.context).incrementRetryCount(key);
                    } else {
                        PushSyncStore.getInstance(owner.context).removeKey(key);
                    }
                }
            }
        }
    }
}
