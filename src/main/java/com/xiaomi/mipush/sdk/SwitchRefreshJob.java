/*
 * Config-change listener that re-reads the aggregate push switch and re-runs assemble-push
 * registration only when the value flips.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ReportConfigKey;
import com.xiaomi.push.service.OptionalConfigManager;

class SwitchRefreshJob extends OptionalConfigManager.OcListener {
    final SwitchState state;

    SwitchRefreshJob(SwitchState state, int id, String str) {
        super(id, str);
        this.state = state;
    }

    @Override // com.xiaomi.push.service.OptionalConfigManager.OcListener
    protected void onChanged() {
        // A missing key defaults to true, so the switch counts as open unless it is configured
        // otherwise.
        boolean isSwitchOpen = OptionalConfigManager.getInstance(this.state.context).getBoolean(ReportConfigKey.AggregatePushSwitch.getValue(), true);
        // Unchanged values do nothing; the shared state is written before the registration call.
        if (this.state.enabled != isSwitchOpen) {
            this.state.enabled = isSwitchOpen;
            AssemblePushHelper2.registerAssemblePush(this.state.context);
        }
    }
}
