/*
 * Starts an activity named by package and class whenever the service asks, using the Context given
 * at construction. The service's call arrives through startActivity, which builds an explicit
 * Intent from the two names and copies any option extras into it. How the activity is started
 * depends only on the held context's type, so the same holder serves both Activity and
 * non-Activity callers.
 */
package com.unionpay.model.parcel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.unionpay.model.ITsmActivityLauncher;

/**
 * Holds the caller's context for requestService1000 (and for the non-mi client's
 * sendProtocolRequest) and starts the activity the service asks for: for a result when the
 * context is an Activity, else as a new task.
 */
public final class ContextHolder implements IStartCallback, ITsmActivityLauncher {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public void startActivity(String packageName, String className, int requestCode, Bundle options) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        // A null options Bundle leaves the Intent with no extras.
        if (options != null) {
            intent.putExtras(options);
        }
        // Only an Activity can receive a result for requestCode. Any other Context has no task of
        // its own, so it must add FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
