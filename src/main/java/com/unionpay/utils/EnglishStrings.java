/*
 * Fills the LocalizedStrings text fields with English values, which getInstance uses for any
 * default locale not starting with zh.
 */
package com.unionpay.utils;

final class EnglishStrings extends LocalizedStrings {
    public EnglishStrings() {
        this.cancelConfirmMessage = "Are you sure you want to cancel the payment?";
        this.okLabel = "OK";
        this.cancelLabel = "CANCEL";
        this.titleText = "Information";
        this.appName = "China UnionPay";
    }
}
