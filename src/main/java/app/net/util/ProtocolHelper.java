package app.net.util;

import anet.channel.util.StringUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class ProtocolHelper {
    private static final AtomicInteger counter = new AtomicInteger();

    /**
     * The prefix and the caller's sequence, or a running number when it gives none.
     */
    public static String createSequence(String seq, String prefix) {
        return prefix + (StringUtils.isBlank(seq) ? String.valueOf(counter.incrementAndGet()) : seq);
    }
}
