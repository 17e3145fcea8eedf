/*
 * Runnable that adds one ClientReport to the OooO0O0 collection of a shared OooO00o_3 object.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ClientReport;

class o00Ooo implements Runnable {
    final ClientReport OooO0Oo;
    final o000oOoO.OooO00o_2.OooO00o_3 OooO0o0;

    o00Ooo(o000oOoO.OooO00o_2.OooO00o_3 queue, ClientReport clientReport) {
        this.OooO0o0 = queue;
        this.OooO0Oo = clientReport;
    }

    @Override
    public void run() {
        this.OooO0o0.OooO0O0.add(this.OooO0Oo);
        // OooO0OO runs after the add, so it sees the new report.
        this.OooO0o0.OooO0OO();
    }
}
