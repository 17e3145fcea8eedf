/*
 * Uninstantiable type: its only constructor is private and does nothing.
 */
package com.google.android.gms.common.api.internal;

/**
 * Marker type of the call builder's constructor; no instance is made.
 */
final class o000OO {
    private o000OO() {
    }
}
