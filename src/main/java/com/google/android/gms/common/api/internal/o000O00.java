/*
 * Collects one ConnectionResult and one string per API key and completes a task once every key has
 * reported. OooO0O0 stores each report and counts down. When the count reaches 0, the task fails
 * with an OooO0OO_2 over all results if any report was unsuccessful, and otherwise succeeds with
 * the key-to-string map.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import app.tasks.core.Task;
import app.tasks.core.TaskCompletionSource;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public final class o000O00 {

	private ArrayMap<OooO0O0_2<?>, ConnectionResult> OooO00o;
	private ArrayMap<OooO0O0_2<?>, String> OooO0O0;
	private TaskCompletionSource<Map<OooO0O0_2<?>, String>> OooO0OO;
	private int OooO0Oo;
	private boolean OooO0o0;

	/**
	 * Waits for one result from each API key.
	 */
	public o000O00(Iterable<OooO0O0_2<?>> apiKeys) {
		OooO00o = new ArrayMap<>();
		OooO0O0 = new ArrayMap<>();
		OooO0OO = new TaskCompletionSource<>();
		for (OooO0O0_2<?> apiKey : apiKeys) {
			OooO00o.put(apiKey, null);
		}
		// The pending count equals the number of distinct keys, since the map collapses repeats.
		// With no keys it starts at 0, and the constructor does not complete the task.
		OooO0Oo = OooO00o.size();
	}

	public final Task<Map<OooO0O0_2<?>, String>> OooO0OO() {
		return OooO0OO.computeValue();
	}

	public final Set<OooO0O0_2<?>> OooO00o() {
		return OooO00o.keySet();
	}

	public final void OooO0O0(OooO0O0_2<?> exception,
			ConnectionResult response, String version) {
		OooO00o.put(exception, response);
		OooO0O0.put(exception, version);
		// Each call counts down by one; with two keys, the second call completes the task.
		--OooO0Oo;
		if (!response.isSuccess()) {
			// One failure is enough to fail the whole task, even if later reports succeed.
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
