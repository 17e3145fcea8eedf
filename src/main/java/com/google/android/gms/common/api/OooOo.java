/*
 * Unsupported-operation exception that carries the Feature that was missing and names it in its
 * message.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

public final class OooOo extends UnsupportedOperationException {
    private final com.google.android.gms.common.Feature OooO0Oo;

    public OooOo(@RecentlyNonNull com.google.android.gms.common.Feature feature) {
        OooO0Oo = feature;
    }

    @Override
    @RecentlyNonNull
    public String getMessage() {
        String featureString = String.valueOf(OooO0Oo);
        // The builder is sized for the eight-character "Missing " prefix plus the feature text. A
        // null feature prints as "Missing null".
        return new StringBuilder(featureString.length() + 8).append("Missing ").append(featureString).toString();
    }
}
