/*
 * A single-method callback with no arguments and no result; implementers decide what a trigger
 * does.
 */
package com.xiaomi.push.service;

/**
 * Told when a sync of the timed jobs may run.
 */
public interface SyncTrigger {
    void onTrigger();
}
