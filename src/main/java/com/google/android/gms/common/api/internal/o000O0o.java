/*
 * Call with key 4 that completes a Boolean task for a listener key. Each method looks up the key
 * in the client's OooOo0O map. With no entry, OooO0o returns null, OooO0oO returns false, and
 * OooO0oo sets the task to FALSE.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import app.tasks.core.TaskCompletionSource;

public final class o000O0o extends o000<Boolean> {

	public final OooOOO0<?> OooO0OO;

	public o000O0o(OooOOO0<?> listenerKey,
			TaskCompletionSource<Boolean> taskCompletionSource) {
		super(4, taskCompletionSource);
		this.OooO0OO = listenerKey;
	}

	@Override
	public final com.google.android.gms.common.Feature[] OooO0o(o0OO00O<?> client) {
		o0000 listenerHolder =
			(o0000) client.OooOo0O().get(OooO0OO);
		// Throws a NullPointerException while a listener is still registered.
		if (listenerHolder != null) {
			throw null;
		}
		return null;
	}

	@Override
	public final boolean OooO0oO(o0OO00O<?> client) {
		o0000 listenerHolder =
			(o0000) client.OooOo0O().get(OooO0OO);
		if (listenerHolder != null) {
			throw null;
		}
		return false;
	}

	@Override
	public final void OooO0oo(o0OO00O<?> client) throws RemoteException {
		o0000 listenerHolder =
			(o0000) client.OooOo0O().remove(OooO0OO);
		if (listenerHolder != null) {
			client.OooOo0();
			throw null;
		}
		// trySetResult leaves a task that is already complete unchanged.
		OooO0O0.trySetResult(Boolean.FALSE);
	}
	
	@Override
	public final void OooO0OO(o000oOoO tracker,
			boolean enabled) {}

}
