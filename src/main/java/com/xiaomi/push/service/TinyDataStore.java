/*
 * Appends tiny-data reports to a file as length-prefixed records, and reads the whole file back,
 * which empties it. processTask appends without taking any lock itself. takeAll reads every record
 * under lock and then deletes the file.
 */
package com.xiaomi.push.service;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.metrics.ClientReport;
import app.metrics.CloseHelper;
import app.metrics.ProtocolException;
import pushlib.core.common.utils.logger.Logger2;
import pushlib.core.protocol.AppUtil;

/**
 * The tiny-data reports waiting for the long connection, in files/tiny_data.data: each report's
 * bytes after their length. Callers hold {@link #lock} (and the file lock of tiny_data.lock).
 */
class TinyDataStore {
    static final Object lock = new Object();
    private static final String FILE_NAME = "tiny_data.data";

    /** Stores a report that passes the send check. */
    static void processTask(Context context, ClientReport report) throws IOException {
        // A report for which o00.OooO0o0(report, false) returns true is logged and not stored.
        if (o00.OooO0o0(report, false)) {
            Logger2.warn("drop tiny data that can't be sent: " + report);
            return;
        }
        byte[] bytes = AppUtil.convertThriftObjectToBytes(report);
        // The stream opens in append mode, so earlier records stay; a new file is created if none
        // exists.
        DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE_NAME), true));
        try {
            // writeInt stores the length as four big-endian bytes. takeAll reads them back with
            // readInt, then readFully takes exactly that many bytes.
            out.writeInt(bytes.length);
            out.write(bytes);
        } finally {
            CloseHelper.closeQuietly(out);
        }
    }

    /** Takes every stored report out of the file. */
    static List<ClientReport> takeAll(Context context) {
        List<ClientReport> reports = new ArrayList<>();
        synchronized (lock) {
            File file = new File(context.getFilesDir(), FILE_NAME);
            if (!file.exists()) {
                return reports;
            }
            DataInputStream in = null;
            try {
                in = new DataInputStream(new FileInputStream(file));
                while (true) {
                    int length;
                    try {
                        // An end of file exactly at a record boundary ends the loop normally. An
                        // end inside a record makes readFully throw, and the outer catch handles
                        // it.
                        length = in.readInt();
                    } catch (EOFException end) {
                        break;
                    }
                    byte[] bytes = new byte[length];
                    in.readFully(bytes);
                    ClientReport report = new ClientReport();
                    AppUtil.convertByteArrayToThriftObject(report, bytes);
                    reports.add(report);
                }
            } catch (IOException | ProtocolException e) {
                Logger2.warn("tiny data file unreadable: " + e.getMessage());
            } finally {
                CloseHelper.closeQuietly(in);
            }
            // The file is deleted even after a read error, so the reports parsed so far are
            // returned and the rest are lost rather than retried.
            file.delete();
        }
        return reports;
    }
}
