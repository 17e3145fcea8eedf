/*
 * Callable wrapper that, when called, looks up AppUtil.getStringValue for the stored context and
 * package name and returns the result converted with String.valueOf, so the lookup can be
 * submitted wherever a Callable is accepted.
 */
package app.metrics;

import android.content.Context;

import java.util.concurrent.Callable;

class StringValueCallable implements Callable {

    final Context context;
    final TaskOwner owner;
    final String packageName;

    StringValueCallable(TaskOwner taskOwner, Context context, String packageName) {
        this.owner = taskOwner;
        this.context = context;
        this.packageName = packageName;
    }

    public String fetchString() {
        return String.valueOf(AppUtil.getStringValue(context,packageName));
    }

    @Override
    public Object call() {
        return fetchString();
    }
}
