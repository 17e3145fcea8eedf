/*
 * Base class for a dialog button handler: subclasses supply the redirect in OooO00o, and onClick
 * dismisses the dialog afterwards whatever happens.
 */
package com.google.android.gms.common.internal;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Click listener of an error dialog's button: runs the redirect of OooO00o, then closes the
 * dialog. A redirect that finds no activity is logged, not thrown.
 */
abstract class o00000 implements DialogInterface.OnClickListener {
    protected abstract void OooO00o();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            OooO00o();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            // Because this runs in finally, the dialog also closes when the redirect throws
            // something other than ActivityNotFoundException.
            dialog.dismiss();
        }
    }
}
