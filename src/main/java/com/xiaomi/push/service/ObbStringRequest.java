/*
 * Extends a connection config so that its serialized form carries only the current config version,
 * wrapped in a BucketEvent; all constructor arguments except the service go straight to the
 * parent.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.BucketEvent;
import app.metrics.ConfigMarker;
import app.metrics.ConnectionConfig;

import java.util.Map;

class ObbStringRequest extends ConnectionConfig {
    final XMPushService service;

    ObbStringRequest(XMPushService xMPushService, Map<String, Integer> map, int i, String str, ConfigMarker configMarker) {
        super(map, i, str, configMarker);
        this.service = xMPushService;
    }

    // Serializes the current config version; returns null if that fails
    @Override
    public byte[] toBytes() {
        try {
            BucketEvent bucketEvent = new BucketEvent();
            // The version is read from the ConfigManager singleton on each call, so the bytes
            // reflect the version at serialization time.
            bucketEvent.setConfigVersion(ConfigManager.getInstance().getConfigVersion());
            return bucketEvent.toBytes();
        } catch (Exception e) {
            // Any exception, including a failure in getInstance, ends here and the caller gets
            // null.
            Logger2.log("getOBBString err: " + e.toString());
            return null;
        }
    }
}
