/*
 * Runs a sign-in client for a connection and relays its outcome to an o0000O0 callback. o00000
 * disconnects any earlier sign-in client and builds a new one from SignIn.CLIENT_BUILDER, with
 * this object as both connection and failure listener. It then stores the callbacks and connects
 * only when required scopes exist; otherwise it posts o0000O00 to report failure. Once connected,
 * it registers itself as the result callback. Each result is posted to the handler as o0000oo,
 * which notifies the callbacks and disconnects.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import app.signin.SignIn;
import app.signin.SignInClient;
import app.signin.SignInOptions;
import app.signin.internal.SignInCallbacksDefault;
import app.signin.internal.SignInResult;

import java.util.Set;

public final class o0000O0O
    extends SignInCallbacksDefault
    implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions>
        OooO00o = SignIn.CLIENT_BUILDER;

    private final Context OooO0O0;
    private final Handler OooO0OO;
    private final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> OooO0Oo;
    private final ClientSettings OooO0o;
    final Set<Scope> OooO0o0_3;
    /**
     * Set by o00000 and null before that; onConnectionFailed dereferences it, so o00000 must run
     * first.
     */
    o0000O0 OooO0oo;

    /**
     * Null until o00000 builds it. onConnected and onConnectionSuspended dereference it without
     * checking.
     */
    SignInClient OooO0oO;

    public o0000O0O(Context context, Handler handler,
		                     ClientSettings clientSettings) {
        super();
        Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientBuilder =
            OooO00o;
        this.OooO0O0 = context;
        this.OooO0OO = handler;
        this.OooO0o = Preconditions.checkNotNull(clientSettings,
            "ClientSettings must not be null");
        // Required scopes are read once here; o00000 uses them to choose between connecting and
        // posting a failure.
        this.OooO0o0_3 = clientSettings.getRequiredScopes();
        this.OooO0Oo = clientBuilder;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.OooO0oo.OooO0OO(result);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.OooO0oO.setResultCallback(this);
    }

    @Override
    public final void onSignInResult(SignInResult result) {
        // Posting moves the handling of the result onto the handler's looper thread.
        this.OooO0OO.post(new o0000oo(this, result));
    }

    public final void o00000(o0000O0 callbacks) {
        // Any earlier sign-in client is disconnected before it is replaced, so a second o00000
        // call leaves a single live client.
        if (this.OooO0oO != null) {
            this.OooO0oO.disconnect();
        }
        this.OooO0o.zae(
            System.identityHashCode(this)
        );
        Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> builder =
            this.OooO0Oo;
        Context context = this.OooO0O0;
        Looper looper = this.OooO0OO.getLooper();
        ClientSettings settings = this.OooO0o;
        this.OooO0oO = builder.buildClient(context, looper, settings, SignInOptions.NO_OPTIONS, this,
		        this);
        // Callbacks are assigned before connect or the failure post, so any result or failure
        // finds them set.
        this.OooO0oo = callbacks;
        if (this.OooO0o0_3 != null && !this.OooO0o0_3.isEmpty()) {
            this.OooO0oO.connect();
            return;
        }
        // Without scopes, failure is reported instead of connecting.
        this.OooO0OO.post(new o0000O00(this));
    }

    public final void o000Oo0o() {
        if (this.OooO0oO != null) {
            this.OooO0oO.disconnect();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.OooO0oO.disconnect();
    }
}
