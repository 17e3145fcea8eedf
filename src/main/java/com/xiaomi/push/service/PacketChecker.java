/*
 * Returns true only for blobs whose command is "SECMSG"; a null command gives false.
 */
package com.xiaomi.push.service;

import app.metrics.Blob;

/**
 * The blobs whose wait between creation and send is recorded: app messages.
 */
class PacketChecker {
    static boolean shouldRecord(Blob blob) {
        return "SECMSG".equals(blob.getCommand());
    }
}
