/*
 * Mutable record of four strings and two longs whose setter and getter names cross-map, for
 * example OooO0oo writes OooO0OO, which OooO reads.
 */
package com.alipay.sdk.OooO0O0.OooOoO0;

public class OooO_2 {
    public String OooO00o = "";

    public String OooO0O0 = "";

    public String OooO0OO = "";

    /**
     * Read by OooO0oO; OooOO0 stores the newline-trimmed string here.
     */
    public String OooO0Oo = "";

    public long OooO0o0 = 0L;

    /**
     * Holds the Adler-32 checksum set by OooO0O0; OooOO0 computes it from the other fields, so it
     * must be set last.
     */
    public long OooO0o = 0L;

    public String OooO() {
        return OooO0OO;
    }

    public long OooO00o() {
        return OooO0o0;
    }

    public void OooO0O0(long checksum) {
        this.OooO0o = checksum;
    }

    public void OooO0OO(String imei) {
        this.OooO00o = imei;
    }

    public String OooO0Oo() {
        return OooO00o;
    }

    public void OooO0o(String mac) {
        this.OooO0O0 = mac;
    }

    public void OooO0o0(long timestamp) {
        this.OooO0o0 = timestamp;
    }

    public String OooO0oO() {
        return OooO0Oo;
    }

    public void OooO0oo(String androidId) {
        this.OooO0OO = androidId;
    }

    public void OooOO0(String cacheValue) {
        this.OooO0Oo = cacheValue;
    }

    public String OooOO0O() {
        return OooO0O0;
    }
}
