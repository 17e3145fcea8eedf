/*
 * Immutable holder pairing an o000Oo0 call with an int request id and an OooO_2 object.
 */
package com.google.android.gms.common.api.internal;

public final class o0000Ooo {

	public final o000Oo0 OooO00o;

	public final int OooO0O0;

	public final com.google.android.gms.common.api.OooO_2<?> OooO0OO;

	public o0000Ooo(o000Oo0 apiCall, int requestId, com.google.android.gms.common.api.OooO_2<?> api) {
		this.OooO00o = apiCall;
		this.OooO0O0 = requestId;
		this.OooO0OO = api;
	}
}
