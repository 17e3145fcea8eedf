package com.google.android.gms.common;

final class o00Ooo {
    /**
     * Both entries passed o0OoOo0's 25-byte check when they were constructed.
     */
    static final o0OoOo0[] OooO00o = {oo000o.OooO0OO, oo000o.OooO0Oo};
}
