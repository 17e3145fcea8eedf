/*
 * Option value for SignIn.API. The constructor stores fixed defaults whatever arguments it
 * receives: false for the four flags and null for the two strings, the account name and the two
 * Long times. NO_OPTIONS is a shared instance built that way. equals and hashCode are written
 * against those constants and do not read the fields, so every instance is handled the same as
 * NO_OPTIONS.
 */
package app.signin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.o0OoOo0;

public final class SignInOptions implements Api.ApiOptions {
    /**
     * Passes false or null for each option and null for the constants argument. These values match
     * what the constructor stores anyway.
     */
    @RecentlyNonNull public static final SignInOptions NO_OPTIONS =
            new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean idTokenRequested;
    private final boolean forceSignIn;
    private final boolean offlineAccess;
    private final boolean hostedDomainRestricted;
    private final String serverClientId;
    private final String hostedDomain;
    private final String accountName;
    private final Long issuedMillis;
    private final Long expiryMillis;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof SignInOptions)) {
            return false;
        }

        boolean otherForceSignIn = ((SignInOptions) o).forceSignIn;
        // Every instance holds the same default values, so the comparisons reduce to nulls.
        return o0OoOo0.OooO00o(null, null) &&
                o0OoOo0.OooO00o(null, null) &&
                o0OoOo0.OooO00o(null, null) &&
                o0OoOo0.OooO00o(null, null) &&
                o0OoOo0.OooO00o(null, null);
    }

    @Override
    public final int hashCode() {
        // The nine slots mirror the nine fields' fixed defaults: four Boolean.FALSE entries and
        // five nulls. No field is read, so the array contents are identical for every instance.
        Object[] values = new Object[9];
        Boolean falseValue = Boolean.FALSE;
        values[0] = falseValue;
        values[1] = falseValue;
        values[2] = null;
        values[3] = falseValue;
        values[4] = falseValue;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        // Delegates to o0OoOo0.OooO0O0 with that constant array, so instances with different
        // constructor arguments still hash from the same input.
        return o0OoOo0.OooO0O0(values);
    }

    // The arguments are ignored; every instance carries the default values.
    SignInOptions(boolean forceSignIn,
                  boolean offlineAccess,
                  String serverClientId,
                  boolean idTokenRequested,
                  String accountName,
                  String hostedDomain,
                  boolean hostedDomainRestricted,
                  Long expiryMillis,
                  Long issuedMillis, SignInConstants signin_constants) {
        // Each field gets its constant rather than the matching parameter. For example, new
        // SignInOptions(true, true, "id", ...) still ends up with forceSignIn false and
        // serverClientId null.
        this.forceSignIn = false;
        this.offlineAccess = false;
        this.serverClientId = null;
        this.idTokenRequested = false;
        this.hostedDomainRestricted = false;
        this.accountName = null;
        this.hostedDomain = null;
        this.expiryMillis = null;
        this.issuedMillis = null;
    }
}
