/*
 * Builds statistics points and queues them on the StatsManager singleton, and hands the flushed
 * batch out as bytes for the ping payload. Timed events use markStart and markEnd, which share a
 * static table keyed by channel and event key. markStart stores a start time, and markEnd turns
 * the elapsed milliseconds into the point's cost and removes the entry. The error recorders map an
 * exception to a code and a message through ErrorMapper, and set the value to 1 when the current
 * network is Wi-Fi and 0 when it is not.
 */
package app.metrics;

import pushlib.core.protocol.AppUtil;
import android.os.SystemClock;

import com.xiaomi.push.service.XMPushService;

import java.util.Hashtable;

import pushlib.core.common.utils.logger.Logger2;

public class StatsReporter {
    private static final int pingRttKey = ErrorCode.PING_RTT.getValue();
    private static long lastPingTime = 0;

    /**
     * Returns null when flush yields no stats, and the ping then goes out with no payload.
     */
    public static byte[] getStatsBytes(){
        ActiveConnection stats = StatsManager.getInstance().flush();
        return stats != null ? AppUtil.convertThriftObjectToBytes(stats) : null;
    }

    public static void pingIfDue() {
        // Starts a ping round-trip timer on channel 0 at most once every two hours (7,200,000 ms
        // of elapsed realtime); recordPingEnd closes it.
        if (lastPingTime == 0 || SystemClock.elapsedRealtime() - lastPingTime > 2 * 60 * 60 * 1000) {
            lastPingTime = SystemClock.elapsedRealtime();
            markStart(0, pingRttKey);
        }
    }

    public static void recordCounter(int value) {
        StatPoint bp = StatsManager.getInstance().newStatPoint();
        bp.setEventCode(ErrorCode.CHANNEL_STATS_COUNTER.getValue());
        bp.setValue(value);
        StatsManager.getInstance().enqueue(bp);
    }

    public static synchronized void markStart(int chid, int key) {
        // The key must fit in the low 24 bits, and the channel takes the top 8: channel 2 with key
        // 5 gives (2 << 24) | 5 = 33554437. A repeated start overwrites the earlier time.
        if (key < 0xffffff) {
            int mapKey = (chid << 24) | key;

            TimeTable.times.put(mapKey, System.currentTimeMillis());
        } else {
            Logger2.warn("stats key should less than 16777215");
        }
    }

    public static void recordStat(int chid, int key, int status, String details, int value) {
        StatPoint bp = StatsManager.getInstance().newStatPoint();
        // chid is narrowed to a byte, so values outside -128..127 wrap; status is stored as the
        // cost.
        bp.setChannelId((byte) chid);
        bp.setEventCode(key);
        bp.setCost(status);
        bp.setDetail(details);
        bp.setValue(value);

        StatsManager.getInstance().enqueue(bp);
    }

    public static void sendStats(XMPushService service, com.xiaomi.push.service.ClientManager.ClientInfo ci) {
        new BindStatsHandler(service, ci).attachListener();
    }

    public static synchronized void markEnd(int chid, int key, String detail, int value) {
        long endTime = System.currentTimeMillis();
        int mapKey = (chid << 24) | key;

        // With no matching start, nothing is recorded. Because the entry is removed, only the
        // first end after each start is counted.
        if (TimeTable.times.containsKey(mapKey)) {
            long totals = endTime - TimeTable.times.get(mapKey);
            StatPoint bp = StatsManager.getInstance().newStatPoint();
            bp.setEventCode(key);
            bp.setCost((int) totals);
            bp.setDetail(detail);
            // A negative value, as recordPingEnd passes, leaves the value unset.
            if (value > -1) {
                bp.setValue(value);
            }
            StatsManager.getInstance().enqueue(bp);
            TimeTable.times.remove(mapKey);
        } else {
            Logger2.warn("stats key not found");
        }
    }

    public static void recordResult(String detail, int rtts, Exception e) {
        StatPoint statPoint = StatsManager.getInstance().newStatPoint();

        if (StatsManager.getConnectionStats() != null && StatsManager.getConnectionStats().service != null) {
            statPoint.setValue(NetworkUtils.isWifi(StatsManager.getConnectionStats().service) ? 1 : 0);
        }

        // A positive rtts counts as success and is stored as the cost; zero or a negative value
        // counts as failure, and the code and message are mapped from e.
        if (rtts > 0) {
            statPoint.setEventCode(ErrorCode.GSLB_REQUEST_SUCCESS.getValue());
            statPoint.setDetail(detail);
            statPoint.setCost(rtts);
            StatsManager.getInstance().enqueue(statPoint);
        } else {
            try {
                ErrorMapper.ErrorResult result = ErrorMapper.toGslbResult(e);
                statPoint.setEventCode(result.code.getValue());
                statPoint.setReason(result.message);
                statPoint.setDetail(detail);

                StatsManager.getInstance().enqueue(statPoint);
            } catch (NullPointerException ex) {
            }
        }
    }

    public static void recordError(String detail, Exception e) {
        try {
            ErrorMapper.ErrorResult result = ErrorMapper.toConnResult(e);
            StatPoint bp = StatsManager.getInstance().newStatPoint();
            bp.setEventCode(result.code.getValue());
            bp.setReason(result.message);
            bp.setDetail(detail);

            if (StatsManager.getConnectionStats() != null && StatsManager.getConnectionStats().service != null) {
                bp.setValue(NetworkUtils.isWifi(StatsManager.getConnectionStats().service) ? 1 : 0);
            }

            StatsManager.getInstance().enqueue(bp);
        } catch (NullPointerException ex) {
        }
    }

    public static void recordPingEnd() {
        markEnd(0, pingRttKey, null, -1);
    }

    public static void recordException(String detail, Exception e) {
        try {
            ErrorMapper.ErrorResult result = ErrorMapper.toChannelResult(e);
            StatPoint bp = StatsManager.getInstance().newStatPoint();
            bp.setEventCode(result.code.getValue());
            bp.setReason(result.message);
            bp.setDetail(detail);

            if (StatsManager.getConnectionStats() != null && StatsManager.getConnectionStats().service != null) {
                bp.setValue(NetworkUtils.isWifi(StatsManager.getConnectionStats().service) ? 1 : 0);
            }

            StatsManager.getInstance().enqueue(bp);
        } catch (NullPointerException ex) {
        }
    }

    static class TimeTable {
        /**
         * Hashtable synchronizes each call, and markStart and markEnd are synchronized as well, so
         * a start and its end never interleave.
         */
        static Hashtable<Integer, Long> times = new Hashtable();
    }
}
