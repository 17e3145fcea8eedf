/*
 * Fills a static array at class load that maps each PushActionType ordinal to a fixed case number
 * from 1 to 10. A switch can then branch on these numbers rather than on raw ordinals.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.PushActionType;

// Ordinal lookup table for switches over PushActionType.
class o0O0O00 {
    /**
     * The array is sized to the enum's value count when this class loads. Any ordinal not set
     * below stays 0, which matches no case number.
     */
    static final int[] $SwitchMap$app$common$metrics$PushActionType = new int[PushActionType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError. Only that entry is left at 0, and the rest still fill.
        try {
            // Example: if Registration has ordinal 0, entry 0 becomes 1, and a switch on
            // table[action.ordinal()] takes case 1.
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.Registration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.UnRegistration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.Subscription.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.UnSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.SendMessage.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.AckMessage.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.SetConfig.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.ReportFeedback.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.Notification.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$common$metrics$PushActionType[PushActionType.Command.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
