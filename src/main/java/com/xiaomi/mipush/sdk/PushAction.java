/*
 * Lists the push enable and disable actions and the per-platform token upload actions.
 */
package com.xiaomi.mipush.sdk;

public enum PushAction {
   DISABLE_PUSH,
   ENABLE_PUSH,
   UPLOAD_HUAWEI_TOKEN,
   UPLOAD_FCM_TOKEN,
   UPLOAD_COS_TOKEN,
   UPLOAD_FTOS_TOKEN;
}
