/*
 * Handles a sign-in result on the handler thread. If both the sign-in and the account resolution
 * succeed, it passes the resolver and the coordinator's required scopes to the callbacks;
 * otherwise it reports the failing ConnectionResult. The sign-in client is then disconnected in
 * every case.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;
import app.signin.internal.SignInResult;

final class o0000oo implements Runnable {

	final o0000O0O OooO0o0;
	final SignInResult OooO0Oo;

	o0000oo(o0000O0O coordinator, SignInResult response) {
		this.OooO0o0 = coordinator;
		this.OooO0Oo = response;
	}

	@Override
	public final void run() {
		ConnectionResult connectionResult = OooO0Oo.getConnectionResult();
		if (connectionResult.isSuccess()) {
			com.google.android.gms.common.internal.o0000oo resolveAccountResponse =
				Preconditions.checkNotNull(OooO0Oo.getAccountResolution());
			connectionResult = resolveAccountResponse.OooO0OO();
			if (connectionResult.isSuccess()) {
				OooO0o0.OooO0oo.OooO0O0(resolveAccountResponse.OooO0O0(),
					OooO0o0.OooO0o0_3);
			}
			else {
				String message = String.valueOf(connectionResult);
				Log.wtf("SignInCoordinator",
					new StringBuilder(48 + message.length()).append(
						"Sign-in succeeded with resolve account failure: ").append(message).toString(),
					new Exception());
				OooO0o0.OooO0oo.OooO0OO(connectionResult);
			}
		}
		else {
			OooO0o0.OooO0oo.OooO0OO(connectionResult);
		}
		// Runs after every branch, so the sign-in client is released whether the callbacks saw
		// success or failure.
		OooO0o0.OooO0oO.disconnect();
	}
}
