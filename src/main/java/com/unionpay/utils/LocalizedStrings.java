/*
 * Holds the cancel prompt, button labels, title and app name as public text fields, which a
 * locale-specific subclass fills in and which are cached once.
 */
package com.unionpay.utils;

import java.util.Locale;

public class LocalizedStrings {
    public String cancelConfirmMessage = "";

    public String okLabel = "";
    public String cancelLabel = "";
    public String titleText = "";
    public String appName = "";

    /**
     * Set on the first getInstance call, so a later change of the default locale does not switch
     * the language.
     */
    private static LocalizedStrings instance = null;

    // Chinese texts for any "zh" locale, English otherwise.
    public static LocalizedStrings getInstance() {
        if (instance == null) {
            Locale locale = Locale.getDefault();
            if (locale.toString().startsWith("zh")) {
                instance = new ChineseStrings();
            } else {
                instance = new EnglishStrings();
            }
        }

        return instance;
    }
}
