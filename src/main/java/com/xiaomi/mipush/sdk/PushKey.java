/*
 * Pairs a numeric type code with a string key and compares instances by key alone.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

class PushKey {
    int typeCode = 0;
    String key = "";

    public PushKey() {}

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof PushKey) {
            PushKey key2 = (PushKey)other;
            // typeCode is ignored, and an empty or null key on the other object never matches.
            return !TextUtils.isEmpty(key2.key) && key2.key.equals(this.key);
        } else {
            return false;
        }
    }
}
