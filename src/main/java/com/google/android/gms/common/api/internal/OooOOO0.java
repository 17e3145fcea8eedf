/*
 * Pairs a listener with a string key. Two pairs are equal only when they hold the very same
 * listener object and equal strings.
 */
package com.google.android.gms.common.api.internal;

public final class OooOOO0<L> {
    private L OooO00o;
    private String OooO0O0;

    public OooOOO0(L listener, String key) {
        this.OooO00o = listener;
        this.OooO0O0 = key;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof OooOOO0)) {
            return false;
        }

        OooOOO0<?> other = (OooOOO0<?>) object;
        return OooO00o == other.OooO00o && OooO0O0.equals(other.OooO0O0);
    }

   @Override
   public int hashCode() {
      // Uses the identity hash to match the == test in equals. A null key string makes both equals
      // and hashCode throw.
      return System.identityHashCode(OooO00o) * 31 + OooO0O0.hashCode();
   }
}
