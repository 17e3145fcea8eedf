/*
 * Feeds OnlineConfigHelper.updateNormalConfigs2 a NormalConfigMessage with one MISC_CONFIG block:
 * version 7 and one int item with key 5 and value 2. It then reads the version back by config
 * type, and the value back by key, from OptionalConfigManager.
 */
package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.metrics.ConfigType;
import app.metrics.ConfigValueType;
import app.metrics.NormalConfig;
import app.metrics.NormalConfigMessage;
import app.metrics.OnlineConfigItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigHelperTest {
  @Test
  public void normalConfigMessageStoresVersionAndValues() {
    Context context = RuntimeEnvironment.getApplication();
    OnlineConfigItem item = new OnlineConfigItem();
    item.key = 5;
    // The item's type is the numeric value of ConfigValueType.INT, which matches the intValue
    // field set next.
    item.type = ConfigValueType.INT.getValue();
    item.intValue = 2;
    NormalConfig normal = new NormalConfig();
    normal.type = ConfigType.MISC_CONFIG;
    normal.version = 7;
    normal.configItems = List.of(item);
    NormalConfigMessage message = new NormalConfigMessage();
    message.normalConfigs = List.of(normal);

    OptionalConfigManager config = OptionalConfigManager.getInstance(context);
    OnlineConfigHelper.updateNormalConfigs2(config, message);

    assertEquals(7, OnlineConfigHelper.getConfigValue(config, ConfigType.MISC_CONFIG));
    // getInt returns the default 0 if the item was not stored, so reading 2 shows it was.
    assertEquals(2, config.getInt(5, 0));
  }
}
