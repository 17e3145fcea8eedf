/*
 * Subclass that passes its Status straight to the superclass constructor and adds nothing else.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

public class OooOOO extends OooO0O0_2 {
    public OooOOO(@RecentlyNonNull Status status) {
        super(status);
    }
}
