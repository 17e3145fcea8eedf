/*
 * Creates a CookieStoreBase for an Android context and resets its inherited flags to zero.
 */
package app.net.session;

import app.tasks.CookieStoreBase;

import android.content.Context;

public class ContextConfig extends CookieStoreBase {

    public ContextConfig(Context context) {
        super(context);
        flags = 0;
    }
}
