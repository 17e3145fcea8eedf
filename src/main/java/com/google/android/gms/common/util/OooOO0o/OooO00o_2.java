/*
 * ThreadFactory that has the platform's default factory create each thread. It hands that factory
 * the task wrapped in OooO0O0_2, so priority 0 is set when the thread starts, and then names the
 * thread.
 */
package com.google.android.gms.common.util.OooOO0o;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class OooO00o_2 implements ThreadFactory {
	private final ThreadFactory OooO0O0 = Executors.defaultThreadFactory();
	private final String OooO00o;

	public OooO00o_2(@RecentlyNonNull String name) {
		Preconditions.checkNotNull(name, "Name must not be null");
		this.OooO00o = name;
	}

	@RecentlyNonNull
	@Override
	public final Thread newThread(@RecentlyNonNull Runnable r) {
		Thread thread = OooO0O0.newThread(new OooO0O0_2(r, 0));
		// Every thread gets this same name, with no counter added.
		thread.setName(OooO00o);
		return thread;
	}
}
