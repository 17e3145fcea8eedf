/*
 * Parses result strings of the form key={value};key={value} into a map, with the canceled result
 * as fallback. parseResult starts from cancelledResult and replaces it with the parseKeyValues
 * output only when parsing finishes without throwing. parseKeyValues splits at semicolons and uses
 * extractValue for the text between the braces.
 */
package com.alipay.sdk.core.util2;

import com.alipay.sdk.core.context.BizContext;
import com.alipay.sdk.core.log.BizLogger;
import com.alipay.sdk.app.config.PayResult;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility for parsing and extracting values from the raw SDK result string.
 */
public class ResultParser {

    /**
     * Returns the second group of the pattern built for the given key, or "?" if nothing matches.
     */
    public static String extractGroup(String raw, String key) {
        // The pattern is the key itself. group(2) throws when the pattern has fewer than two
        // groups, and that or any syntax error lands in the catch and gives "?".
        try {
            Pattern pattern = Pattern.compile("" + key + "");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                return matcher.group(2);
            }
            return "?";
        } catch (Throwable ex) {
            AppLogger.logThrowable(ex);
            return "?";
        }
    }

    public static Map<String, String> cancelledResult() {
        // Rebuilds the canceled entry from its own status code, so the memo comes from
        // PayResult.fromCode.
        PayResult cancelResult = PayResult.fromCode(PayResult.CANCELED.getResultStatus());
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", Integer.toString(cancelResult.getResultStatus()));
        result.put("memo", cancelResult.getMemo());
        result.put("result", "");
        return result;
    }

    public static Map<String, String> parseResult(BizContext sdkContext, String rawResult) {
        Map<String, String> result = cancelledResult();
        try {
            // Any failure, including null input or a pair without "={", leaves the canceled map in
            // place.
            result = parseKeyValues(rawResult);
        } catch (Throwable ex) {
            BizLogger.logException(sdkContext, "", "FormatResultEx", ex);
        }
        return result;
    }

    public static Map<String, String> parseKeyValues(String rawResult) {
        String[] pairs = rawResult.split(";");
        Map<String, String> map = new HashMap<>();
        for (String pair : pairs) {
            // A pair lacking "={" gives indexOf -1, and substring then throws, aborting the whole
            // parse. A duplicate key keeps its last value.
            String key = pair.substring(0, pair.indexOf("={"));
            String value = extractValue(pair, key);
            map.put(key, value);
        }
        return map;
    }

    public static String extractValue(String raw, String key) {
        String prefix = key + "={";
        int startIndex = raw.indexOf(prefix) + prefix.length();
        // Uses the last closing brace of the pair: "a={x}" gives "x", and "b={{y}}" gives "{y}".
        int endIndex = raw.lastIndexOf("}");
        return raw.substring(startIndex, endIndex);
    }
}
