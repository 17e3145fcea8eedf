/*
 * Holds two public static int values, MODE_ONE as 1 and MODE_TWO as 2.
 */
package com.unionpay.utils;

public final class LogMode {
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
}
