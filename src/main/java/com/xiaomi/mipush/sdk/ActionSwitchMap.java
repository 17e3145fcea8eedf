/*
 * Maps each PushActionType ordinal to a case number from 1 to 7, filled once when the class loads;
 * ordinals given no number stay 0. Each assignment has its own try, so a constant missing at run
 * time raises NoSuchFieldError that leaves only its own slot at 0 while the others are still
 * filled.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.PushActionType;

class ActionSwitchMap {
    // case index for each PushActionType ordinal
    static final int[] pushActionTypes = new int[PushActionType.values().length];

    static {
        try {
            pushActionTypes[PushActionType.SendMessage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushActionTypes[PushActionType.Registration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushActionTypes[PushActionType.UnRegistration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushActionTypes[PushActionType.Subscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushActionTypes[PushActionType.UnSubscription.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushActionTypes[PushActionType.Command.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushActionTypes[PushActionType.Notification.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
