/*
 * When the task completes, whatever its outcome, removes the stored TaskCompletionSource from the
 * OooO0O0 collection of the given o000oOoO.
 */
package com.google.android.gms.common.api.internal;

import app.tasks.core.CompleteListener;
import app.tasks.core.Task;
import app.tasks.core.TaskCompletionSource;

final class o000OO0O implements CompleteListener {

	final o000oOoO OooO0O0;
	final TaskCompletionSource OooO00o;

	@Override
	public final void onComplete(Task task) {
		this.OooO0O0.OooO0O0.remove(this.OooO00o);
	}

	o000OO0O(o000oOoO telemetry, 
			TaskCompletionSource listener) {
		this.OooO0O0 = telemetry;
		this.OooO00o = listener;
	}

}
