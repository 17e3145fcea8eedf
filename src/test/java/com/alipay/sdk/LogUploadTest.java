/*
 * Drives the log writer and uploader against a temporary folder. Two past-dated log files are
 * written, then OooO0o_2 is set up for today's file and given one entry. OooO0O0_2 then runs with
 * a callback that captures what reaches logCollect. The expected result is that only the newer
 * past file's text is sent, in an "error" field, that both past files are deleted and that today's
 * file is kept with the line written to it.
 */
package com.alipay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.OooO0O0.OooO0o.OooO0O0_2;
import com.alipay.sdk.OooO0O0.OooO0o.OooO0o_2;
import com.alipay.sdk.OooO0O0.OooOO0O.OooO0OO_2;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void previousDaysLogIsSentAndOldLogsDeletedWhileTodaysStays() throws Exception {
        File dir = folder.newFolder("logs");
        // Today's name uses the same yyyyMMdd.log form as the dated files, so the uploader can
        // tell it apart from past days.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        try (FileWriter w = new FileWriter(new File(dir, "20000101.log"))) {
            w.write("old");
        }
        try (FileWriter w = new FileWriter(new File(dir, "20000102.log"))) {
            w.write("yesterday");
        }
        // Together with the next call, this leaves today's file holding "P, a\n", as the last
        // assertion checks.
        OooO0o_2.OooO0O0(dir.getAbsolutePath(), today, "P");
        OooO0o_2.OooO00o("a");

        // With capacity one, add throws if a second payload arrives before the first is taken.
        BlockingQueue<String> sent = new ArrayBlockingQueue<>(1);
        // OooO00o returns null; logCollect records the payload and returns true, reporting the
        // send as accepted.
        new OooO0O0_2(dir.getAbsolutePath(), new com.alipay.sdk.OooO0O0.OooOOO0.OooO00o_2() {
            @Override
            public OooO0OO_2 OooO00o(com.alipay.sdk.OooO0O0.OooOO0O.OooO0o_2 report) {
                return null;
            }

            @Override
            public boolean logCollect(String bizData) {
                sent.add(bizData);
                return true;
            }
        }).OooO0O0();

        // The upload lands on another thread, so poll waits up to five seconds; the payload is
        // JSON whose error field is the newer past file's text.
        assertEquals("yesterday", new JSONObject(sent.poll(5, TimeUnit.SECONDS)).getString("error"));
        // Deletion can trail the send, so this polls up to 50 times 20 ms for the file to go.
        for (int i = 0; i < 50 && new File(dir, "20000102.log").exists(); i++) {
            Thread.sleep(20);
        }
        // The oldest file is deleted without ever reaching logCollect; only 20000102.log was sent.
        assertFalse(new File(dir, "20000101.log").exists());
        assertFalse(new File(dir, "20000102.log").exists());
        assertTrue(new File(dir, today).exists());
        assertEquals("P, a\n", com.alipay.sdk.OooO0O0.Oooo0o.OooOO0.OooO00o(dir.getAbsolutePath(), today));
    }
}
