package com.alipay.sdk.callback;

/**
 * Receives the SDK's log lines (AppLogger.logListener).
 */
public interface LogListener {
    void onLog(String line);
}
