/*
 * Builds result strings in one fixed text format and holds two global values: a boolean flag and
 * the last stored result string. Each of the three fixed-result builders takes the code and memo
 * from a PayResult constant and leaves the result part empty.
 */
package com.alipay.sdk.OooO0O0.OooOOOo;

import com.alipay.sdk.app.config.PayResult;

public class OooO0OO_2 {
    public static boolean OooO00o;
    public static String OooO0O0;

    public static String OooO0oo() {
        // The constant's code is passed through fromCode, and the status and memo are taken from
        // the entry that comes back.
        PayResult tpay = PayResult.fromCode(PayResult.PARAMS_ERROR.getResultStatus());
        String resultStatus = OooO0O0(tpay.getResultStatus(), tpay.getMemo(), "");
        return resultStatus;
    }

    public static String OooO0o0() {
        PayResult tpay = PayResult.fromCode(PayResult.DOUBLE_REQUEST.getResultStatus());
        String resultStatus = OooO0O0(tpay.getResultStatus(), tpay.getMemo(), "");
        return resultStatus;
    }

    public static String OooO00o() {
        PayResult tpay = PayResult.fromCode(PayResult.CANCELED.getResultStatus());
        String resultStatus = OooO0O0(tpay.getResultStatus(), tpay.getMemo(), "");
        return resultStatus;
    }

    public static void OooO0OO(String result) {
        OooO0O0 = result;
    }

    /**
     * Returns null until OooO0OO stores a value.
     */
    public static String OooO0oO() {
        return OooO0O0;
    }

    /**
     * For example, status 1, memo "m" and result "" give "resultStatus={1};memo={m};result={}".
     * Null arguments appear as the text "null".
     */
    public static String OooO0O0(int resultStatus, String memo, String result) {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public static void OooO0Oo(boolean flag) {
        OooO00o = flag;
    }

    public static boolean OooO0o() {
        return OooO00o;
    }
}
