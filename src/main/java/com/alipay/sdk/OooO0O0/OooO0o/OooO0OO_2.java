/*
 * Runs one upload pass for the given uploader on whatever thread runs it, and passes any exception
 * to OooO0o_2.OooO0OO to be written to the log file as a stack trace.
 */
package com.alipay.sdk.OooO0O0.OooO0o;

public final class OooO0OO_2 implements Runnable {

    public final OooO0O0_2 OooO0Oo;

    public OooO0OO_2(OooO0O0_2 uploader) {
        this.OooO0Oo = uploader;
    }

    @Override
    public final void run() {
        try {
            OooO0O0_2.OooO0OO(this.OooO0Oo);
        } catch (Exception e) {
            OooO0o_2.OooO0OO(e);
        }
    }

}
