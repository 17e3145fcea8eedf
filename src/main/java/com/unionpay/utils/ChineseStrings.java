/*
 * Fills the LocalizedStrings text fields with Chinese values, and LocalizedStrings.getInstance
 * picks this subclass when the default locale starts with zh.
 */
package com.unionpay.utils;

final class ChineseStrings extends LocalizedStrings {
    public ChineseStrings() {
        this.cancelConfirmMessage = "\u60A8\u786E\u5B9A\u8981\u53D6\u6D88\u652F\u4ED8\u5417\uFF1F";
        this.okLabel = "\u786E\u5B9A";
        this.cancelLabel = "\u53D6\u6D88";
        this.titleText = "\u63D0\u793A";
        this.appName = "\u4E2D\u56FD\u94F6\u8054";
    }
}
