package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import app.tasks.core.TaskCompletionSource;
import support.collection.CompactMap;

import java.util.Map;
import java.util.Set;

public final class o000O00 {

	private CompactMap<OooO0O0_2<?>, ConnectionResult> OooO00o;
	private CompactMap<OooO0O0_2<?>, String> OooO0O0;
	private TaskCompletionSource<Map<OooO0O0_2<?>, String>> OooO0OO;
	private int OooO0Oo;
	private boolean OooO0o0;

	public final Set<OooO0O0_2<?>> OooO00o() {
		return OooO00o.keySet();
	}

	/**
	 * The first argument keys both maps. Each call counts down once, and one unsuccessful result
	 * makes the whole task fail.
	 */
	public final void OooO0O0(OooO0O0_2<?> exception,
			ConnectionResult response, String version) {
		OooO00o.put(exception, response);
		OooO0O0.put(exception, version);
		--OooO0Oo;
		if (!response.OooO0o()) {
			OooO0o0 = true;
		}
		// Completes the task once every pending result has arrived.
		if (OooO0Oo == 0) {
			if (OooO0o0) {
				com.google.android.gms.common.api.OooO0OO_2 failure =
					new com.google.android.gms.common.api.OooO0OO_2(OooO00o);
				OooO0OO.setException(failure);
			}
			else {
				OooO0OO.setResult(OooO0O0);
			}
		}
	}

}
