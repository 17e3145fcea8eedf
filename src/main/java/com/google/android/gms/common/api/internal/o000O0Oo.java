/*
 * During finalization, passes the held result's OooOO0 value to BasePendingResult.OooO0oO before
 * normal finalization; the o000O0 constructor argument is not kept.
 */
package com.google.android.gms.common.api.internal;

final class o000O0Oo {

	final BasePendingResult OooO00o;

	@Override
	protected final void finalize() throws Throwable {
		BasePendingResult.OooO0oO(OooO00o.OooOO0);
		super.finalize();
	}

	o000O0Oo(BasePendingResult result, o000O0 flag) {
		this.OooO00o = result;
	}

}
