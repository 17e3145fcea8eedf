/*
 * Checked exception that only passes its message and cause to Exception.
 */
package com.xiaomi.mipush.sdk;

public class o00oOoo extends Exception {
    public o00oOoo(String message, Throwable throwable) {
        super(message, throwable);
    }
}
