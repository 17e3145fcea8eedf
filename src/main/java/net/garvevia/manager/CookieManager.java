/*
 * A cookie store built from an Android context that adds nothing to its base.
 */
package net.garvevia.manager;

import app.tasks.CookieStoreBase;

import android.content.Context;

public class CookieManager extends CookieStoreBase {

    public CookieManager(Context context) {
        super(context);
    }
}
