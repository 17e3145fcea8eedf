/*
 * Sparse map from integer flags to string triples, filled at construction with key zero and the
 * seven powers of two from 1 to 64.
 */
package com.xiaomi.push.service;

import android.util.SparseArray;

class PushTypeMap extends SparseArray<PushTypeConstants.Triple<String, String, String>> {
    PushTypeMap(int i) {
        // The capacity comes from the caller, but all eight entries are added anyway and
        // SparseArray grows as needed.
        super(i);
        put(0, PushTypeConstants.FLAG_0_VALUES);
        put(1, PushTypeConstants.FLAG_1_VALUES);
        put(2, PushTypeConstants.FLAG_2_VALUES);
        put(4, PushTypeConstants.FLAG_4_VALUES);
        put(8, PushTypeConstants.FLAG_8_VALUES);
        put(16, PushTypeConstants.FLAG_16_VALUES);
        put(32, PushTypeConstants.FLAG_32_VALUES);
        put(64, PushTypeConstants.FLAG_64_VALUES);
    }
}
