/*
 * Converts online-config messages into (key, value) pairs and applies them to an
 * OptionalConfigManager. Both update methods route item lists through toConfigPairs, hand the
 * result to the manager and only then call notifyListeners, so listeners see the updated values.
 * For custom configs, items flagged clear become (key, null) pairs. Normal configs ignore the
 * clear flag and also pass a (type, version) list.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.CollectionUtils;
import app.metrics.ConfigType;
import app.metrics.ConfigValueType;
import app.metrics.OnlineConfigItem;
import app.metrics.NormalConfig;
import app.metrics.NormalConfigMessage;
import app.metrics.PushActionCustomConfig;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class OnlineConfigHelper {
    /**
     * Passes the type to getVersion together with 1 for MISC_CONFIG and 0 for every other type.
     */
    public static int getConfigValue(OptionalConfigManager config, ConfigType configType) {
        int value = 1;
        switch (configType) {
            case MISC_CONFIG:
                break;
            default:
                value = 0;
                break;
        }
        return config.getVersion(configType, value);
    }

    /**
     * Returns null rather than an empty list when the input is null or empty, so callers must
     * allow for it. Otherwise it yields one pair per item whose type code ConfigValueType
     * recognises, in input order.
     */
    private static List<Pair<Integer, Object>> toConfigPairs(List<OnlineConfigItem> list, boolean allowClear) {
        Pair<Integer, Object> pair;
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (OnlineConfigItem next : list) {
            pair = null;
            int key = next.getKey();
            ConfigValueType valueType = ConfigValueType.findByValue(next.getType());
            // Items of an unknown value type are skipped
            if (valueType != null) {
                // With allowClear set, an item marked clear yields (key, null) whatever its type.
                // For example, a clear INT item with key 5 becomes (5, null), not (5, its int
                // value).
                if (!allowClear || !next.clear) {
                    switch (valueType) {
                        case STRING:
                            pair = new Pair<>(Integer.valueOf(key), next.getStringValue());
                            break;
                        case BOOLEAN:
                            pair = new Pair<>(Integer.valueOf(key), next.getBoolValue());
                            break;
                        case INT:
                            pair = new Pair<>(Integer.valueOf(key), next.getIntValue());
                            break;
                        case LONG:
                            pair = new Pair<>(Integer.valueOf(key), next.getLongValue());
                            break;
                    }
                } else {
                    pair = new Pair<>(Integer.valueOf(key), null);
                }
                arrayList.add(pair);
            }
        }
        return arrayList;
    }

    public static void updateCustomConfigs2(OptionalConfigManager config, PushActionCustomConfig configMessage) {
        Logger2.logWithTag("OnlineConfigHelper", "-->updateCustomConfigs(): onlineConfig=", config, ", configMessage=", configMessage);
        // When the message has no custom items, toConfigPairs returns null, and that null is
        // passed to the manager unchanged.
        config.updateCustomConfig(toConfigPairs(configMessage.getCustomConfigs(), true));
        config.notifyListeners();
    }

    public static void updateNormalConfigs2(OptionalConfigManager config, NormalConfigMessage configMessage) {
        Logger2.logWithTag("OnlineConfigHelper", "-->updateNormalConfigs(): onlineConfig=", config, ", configMessage=", configMessage);
        List<Pair<ConfigType, Integer>> arrayList = new ArrayList<>();
        List<Pair<Integer, Object>> arrayList2 = new ArrayList<>();
        // Every normal config adds its (type, version) pair even when it has no items. Its item
        // pairs are merged into one flat list, and a null result is skipped by the isEmpty check.
        for (NormalConfig next : configMessage.getNormalConfigs()) {
            arrayList.add(new Pair<>(next.getType(), Integer.valueOf(next.getVersion())));
            List<Pair<Integer, Object>> configPairs = toConfigPairs(next.configItems, false);
            if (!CollectionUtils.isEmpty(configPairs)) {
                arrayList2.addAll(configPairs);
            }
        }
        // Versions and values are applied in a single call, before listeners are notified.
        config.updateAllConfig(arrayList, arrayList2);
        config.notifyListeners();
    }
}
