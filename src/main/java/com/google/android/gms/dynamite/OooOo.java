package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * OooO0O0 returns the fixed version and OooO00o always returns 0. The second constructor argument
 * is not kept.
 */
final class OooOo implements Oooo000 {
	private final int OooO00o;

	public OooOo(int version, int unused) {
		this.OooO00o = version;
	}

	@Override
	public final int OooO00o(Context context, String module, boolean checkModules) {
		return 0;
	}

	@Override
	public final int OooO0O0(Context context, String module) {
		return this.OooO00o;
	}
}
