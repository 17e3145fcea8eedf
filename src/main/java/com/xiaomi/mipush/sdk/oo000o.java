/*
 * Runnable that calls OooO0o on a shared OooO00o_3 object while its OooO0O0 collection holds
 * entries. When the collection is empty, it calls cancel(false) on OooO0OO if that is set and then
 * clears the field.
 */
package com.xiaomi.mipush.sdk;

class oo000o implements Runnable {
    final o000oOoO.OooO00o_2.OooO00o_3 OooO0Oo;

    oo000o(o000oOoO.OooO00o_2.OooO00o_3 queue) {
        this.OooO0Oo = queue;
    }

    @Override
    public void run() {
        if (this.OooO0Oo.OooO0O0.size() != 0) {
            this.OooO0Oo.OooO0o();
        } else if (this.OooO0Oo.OooO0OO != null) {
            this.OooO0Oo.OooO0OO.cancel(false);
            // Setting the field to null lets a later empty run skip the cancel.
            this.OooO0Oo.OooO0OO = null;
        }

    }
}
