/*
 * For example, a SECMSG on channel 5 with sequence 3 needs an ack, but the same blob with sequence
 * 0 or on channel 0 does not.
 */
package com.xiaomi.push.service;

import app.metrics.Blob;

/**
 * Which received blobs the service acknowledges with a SYNC/ACK_RTT frame: those on an app
 * channel that carry a sequence number, except SYNC frames themselves.
 */
public class SyncAckPolicy {
    public static boolean needsAck(Blob blob) {
        return blob.getChannelId() != 0 && blob.getSequence() > 0 && !"SYNC".equals(blob.getCommand());
    }
}
