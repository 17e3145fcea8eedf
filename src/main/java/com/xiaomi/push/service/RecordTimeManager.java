/*
 * Tracks per-packet timing in a concurrent map keyed by packet id. startRecord opens a record,
 * markHandled stamps when handling happened, and finishRecord removes the record and reports its
 * process and block times as a msg_process_time event. clearExpired, run by ClearRecordJob,
 * reports and drops records started more than ten seconds ago that were never finished.
 */
package com.xiaomi.push.service;

import app.metrics.EventDispatcher;
import app.metrics.ReportEvent;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecordTimeManager {
    private final ConcurrentHashMap<String, TimeRecord> records = new ConcurrentHashMap<>();

    public static RecordTimeManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * @param packetId packet id
     * @param record   时间记录
     */
    private void reportProcessTime(String packetId, TimeRecord record) {
        if (!TextUtils.isEmpty(packetId) && record != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("xmsfVC", record.versionCode);
            params.put("packetId", packetId);
            params.put("pTime", record.getProcessTime());
            params.put("bTime", record.getBlockTime());
            ReportEvent event = new ReportEvent("msg_process_time", params);
            EventDispatcher.getInstance().onPacket(event);
        }
    }

    public void clearExpired() {
        if (!this.records.isEmpty()) {
            Iterator<Map.Entry<String, TimeRecord>> it = this.records.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, TimeRecord> next = it.next();
                if (next != null && next.getValue() != null) {
                    TimeRecord timeRecord = next.getValue();
                    // The check compares against SystemClock.elapsedRealtime, so it only works if
                    // startTime came from that clock; Math.abs also expires records whose start
                    // lies more than 10000 ms ahead.
                    if (Math.abs(SystemClock.elapsedRealtime() - timeRecord.startTime) > 10000) {
                        // An expired record still has finishedTime 0, so its block time comes out
                        // 0 for any non-negative handledTime.
                        reportProcessTime(next.getKey(), timeRecord);
                        it.remove();
                    }
                    continue;
                }
                // Null entries are dropped without a report.
                it.remove();
            }
        }
    }

    public void markHandled(String packetId, long handledTime) {
        TimeRecord timeRecord = this.records.get(packetId);
        if (timeRecord != null) {
            timeRecord.handledTime = handledTime;
        }
    }

    public void startRecord(String packetId, long startTime, long versionCode) {
        TimeRecord timeRecord = new TimeRecord();
        timeRecord.versionCode = versionCode;
        timeRecord.startTime = startTime;
        // A second start for the same id replaces the earlier record without reporting it.
        this.records.put(packetId, timeRecord);
    }

    public void finishRecord(String packetId, long finishedTime) {
        // A finish with no open record, such as one already expired, reports nothing.
        TimeRecord timeRecord = this.records.remove(packetId);
        if (timeRecord != null) {
            timeRecord.finishedTime = finishedTime;
            reportProcessTime(packetId, timeRecord);
        }
    }

    private static class InstanceHolder {
        private static final RecordTimeManager instance = new RecordTimeManager();
    }

    private static class TimeRecord {
        long versionCode;
        long startTime;
        long handledTime;
        long finishedTime;

        /**
         * Example: a start of 1000 and a handled time of 1300 give 300; if handledTime was never
         * set (0), the result is 0.
         */
        public long getProcessTime() {
            long handled = this.handledTime;
            long start = this.startTime;
            if (handled > start) {
                return handled - start;
            }
            return 0;
        }

        /**
         * Example: a handled time of 1300 and a finish of 1500 give 200; if markHandled was never
         * called, handledTime is 0 and the whole finish time, say 1500, is returned.
         */
        public long getBlockTime() {
            long finished = this.finishedTime;
            long handled = this.handledTime;
            if (finished > handled) {
                return finished - handled;
            }
            return 0;
        }
    }

    public static class ClearRecordJob extends XMPushService.Job {

        public ClearRecordJob() {
            super(17);
        }

        @Override
        public void process() {
            getInstance().clearExpired();
        }

        @Override
        public String getDescription() {
            return "RecordTimeManager clear";
        }
    }
}
