/*
 * Decides whether a finished task should be reported, and if so reports it to the OooO_2 client as
 * an o000oOoO record built from the task's outcome and timing. The static factory OooO0O0 returns
 * null, so no listener is attached, when the client's OooOOoo is false, when the o00Oo0 config is
 * present but its OooO0Oo is false, when the client implementation is not an OooO0OO_2, or when
 * the account check in OooO0OO rejects the API id. onComplete repeats these checks when the task
 * finishes. It then turns success, cancellation or a Status-bearing exception into status and
 * connection codes and passes the record to OooOo0O.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.o000oOoO;
import app.tasks.core.CompleteListener;
import app.tasks.core.Task;

final class o000000O<T> implements CompleteListener<T> {

	private final OooO_2 OooO00o;
	private final int OooO0O0;
	private final OooO0O0_2<?> OooO0OO;
	/**
	 * Start time in milliseconds, or 0 when timing was off at creation; onComplete treats any
	 * value above 0 as timing on.
	 */
	private final long OooO0Oo;

	static <T> o000000O<T> OooO0O0(OooO_2 client, int apiId,
			OooO0O0_2<?> apiKey) {
		if (!client.OooOOoo()) {
			return null;
		}
		// Timing stays on when no config is available; a config or an account accessor can turn it
		// off.
		boolean timed = true;
		com.google.android.gms.common.internal.o00Ooo config =
			com.google.android.gms.common.internal.o00Oo0.OooO0O0()
			.OooO00o();
		if (config != null) {
			if (!config.OooO0Oo()) {
				return null;
			}
			timed = config.OooO0o0();

			o0OO00O clientImpl = client.OooOOOo(apiKey);
			if (clientImpl != null) {
				if (!(clientImpl.OooOo0() instanceof com.google.android.gms.common.internal.OooO0OO_2)) {
					return null;
				}
				com.google.android.gms.common.internal.OooO0OO_2 gmsClient =
					(com.google.android.gms.common.internal.OooO0OO_2) clientImpl.OooOo0();

				// The account accessor is consulted only for a client whose OooOooo is true and
				// that is not connecting; otherwise the config's timing flag stands.
				if (gmsClient.OooOooo() && !gmsClient.isConnecting()) {
					com.google.android.gms.common.internal.OooO_2 accountAccessor =
						OooO0OO(clientImpl, gmsClient, apiId);

					if (accountAccessor == null) {
						return null;
					}
					// Reached only after the accessor has passed every check in OooO0OO; a
					// rejected accessor returns null before this call.
					clientImpl.Oooo00o();
					timed = accountAccessor.OooO0o();
				}
			}
		}

		// The start time is only recorded when timing is enabled.
		return new o000000O<>(client, apiId, apiKey,
			timed ? System.currentTimeMillis() : 0L, null, null);
	}

	/**
	 * Returns the accessor only when it exists, its OooO0o0 is true, the API id passes its id
	 * lists, and clientImpl.Oooo00O() is below accessor.OooO0O0(). If the OooO0OO list is null,
	 * the id must be absent from the OooO0Oo list; otherwise it must appear in OooO0OO. For
	 * example, ids {3, 7} with apiId 5 gives null.
	 */
	private static com.google.android.gms.common.internal.OooO_2 OooO0OO(o0OO00O<?> clientImpl,
			com.google.android.gms.common.internal.OooO0OO_2<?> gmsClient, int apiId) {
		com.google.android.gms.common.internal.OooO_2 accountAccessor = gmsClient.OooOoo();
		if (accountAccessor != null && accountAccessor.OooO0o0()) {
			int[] ids = accountAccessor.OooO0OO();

			if (ids == null) {
				int[] otherIds = accountAccessor.OooO0Oo();
				if (otherIds != null
					&& com.google.android.gms.common.util.ArrayUtils.contains(otherIds, apiId)) {
					return null;
				}
			}
			else if (!com.google.android.gms.common.util.ArrayUtils.contains(ids, apiId)) {
				return null;
			}
			if (clientImpl.Oooo00O() < accountAccessor.OooO0O0()) {
				return accountAccessor;
			}
		}

		return null;
	}

	@Override
	public final void onComplete(Task<T> task) {
		if (!OooO00o.OooOOoo()) {
			return;
		}
		com.google.android.gms.common.internal.o00Ooo config =
			com.google.android.gms.common.internal.o00Oo0.OooO0O0()
			.OooO00o();
		if (config != null && !config.OooO0Oo()) {
			return;
		}
		o0OO00O clientImpl = OooO00o.OooOOOo(OooO0OO);
		if (clientImpl != null && clientImpl.OooOo0() instanceof com.google.android.gms.common.internal.OooO0OO_2) {
			com.google.android.gms.common.internal.OooO0OO_2 gmsClient =
				(com.google.android.gms.common.internal.OooO0OO_2) clientImpl.OooOo0();
			// Timing counts only when the factory recorded a positive start time.
			boolean enabled = OooO0Oo > 0L;
			int clientValue = gmsClient.OooOo0();
			// Defaults used when no config exists: the two limits stay 5000 and 100, and
			// resultCode is then set to 0 in the else branch.
			int resultCode = 100;
			int statusCode = 100;
			int i = 5000;
			int j = 100;
			if (config != null) {
				enabled &= config.OooO0o0();
				i = config.OooO0O0();
				j = config.OooO0OO();
				resultCode = config.OooO0o();

				if (gmsClient.OooOooo() && !gmsClient.isConnecting()) {
					com.google.android.gms.common.internal.OooO_2 accountAccessor =
						OooO0OO(clientImpl, gmsClient, OooO0O0);

					if (accountAccessor == null) {
						return;
					}
					// The accessor's flag replaces the config's timing flag, still requiring a
					// recorded start time, and j takes the accessor's limit.
					enabled =
						accountAccessor.OooO0o() && OooO0Oo > 0L;
					j = accountAccessor.OooO0O0();
				}
			}
			else {
				resultCode = 0;
			}
			OooO_2 googleApi = OooO00o;
			int connectionCode;
			// Outcome mapping: success gives 0 and 0; cancellation keeps statusCode 100 with
			// connection code -1; a Status-bearing exception supplies its own codes, with -1 when
			// it has no ConnectionResult; any other exception gives 101 and -1.
			if (task.isSuccessful()) {
				statusCode = 0;
				connectionCode = 0;
			}
			else if (task.isCanceled()) {
				connectionCode = -1;
			}
			else {
				Exception e = task.getException();
				if (e instanceof com.google.android.gms.common.api.OooO0O0_2) {
					Status status = ((com.google.android.gms.common.api.OooO0O0_2) e).OooO00o();
					statusCode = status.getStatusCode();
					ConnectionResult connectionResult = status.getConnectionResult();
					connectionCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
				}
				else {
					connectionCode = -1;
					statusCode = 101;
				}
			}
			long requestStartTime;
			long currentTimeMillis;
			// With timing off, both timestamps are sent as 0.
			if (enabled) {
				requestStartTime = OooO0Oo;
				currentTimeMillis = System.currentTimeMillis();
			}
			else {
				requestStartTime = 0L;
				currentTimeMillis = 0L;
			}
			googleApi.OooOo0O(
				new o000oOoO(OooO0O0, statusCode, connectionCode,
					requestStartTime, currentTimeMillis, null, null, clientValue),
				resultCode, i,
				j);
		}
	}

	o000000O(OooO_2 client, int apiId, OooO0O0_2<?> apiKey,
			long startTimeMillis, String extra, String extra2) {
		this.OooO00o = client;
		this.OooO0O0 = apiId;
		this.OooO0OO = apiKey;
		this.OooO0Oo = startTimeMillis;
	}

}
