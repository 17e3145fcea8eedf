/*
 * Fixed set of push platform constants, with OTHER as the last.
 */
package com.xiaomi.mipush.sdk;

/**
 * Order defines ordinal(); keep it if ordinals are stored or compared.
 */
public enum PushPlatform {
    HUAWEI, MEIZU, FCM, OPPO, VIVO, OTHER
}
