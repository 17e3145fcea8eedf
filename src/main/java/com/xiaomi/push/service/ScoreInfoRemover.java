/*
 * Removes the "score_info" entry from a MetaInfo's extra map in place and returns the same object.
 * Null input or a null map passes through untouched.
 */
package com.xiaomi.push.service;

import app.metrics.MetaInfo;

import java.util.Map;

public class ScoreInfoRemover {
    public static MetaInfo stripScoreInfo(MetaInfo metaInfo) {
        Map<String, String> map;
        if (!(metaInfo == null || (map = metaInfo.extra) == null)) {
            map.remove("score_info");
        }
        return metaInfo;
    }
}
