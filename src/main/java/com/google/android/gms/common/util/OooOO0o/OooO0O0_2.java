/*
 * Sets the running thread's priority to 0, then runs the delegate; the constructor's int is not
 * kept.
 */
package com.google.android.gms.common.util.OooOO0o;

import android.os.Process;

final class OooO0O0_2 implements Runnable {
	private final Runnable OooO0Oo;

	@Override
	public final void run() {
		Process.setThreadPriority(0);
		OooO0Oo.run();
	}

	public OooO0O0_2(Runnable delegate, int priority) {
		this.OooO0Oo = delegate;
	}
}
