/*
 * Uploads one finished daily log file from a directory and then deletes older files. OooO0O0
 * starts a thread whose runnable calls the static OooO0OO, which enters the synchronized OooO0Oo,
 * so two upload passes on the same object run one after another. The chosen file's content is
 * wrapped as JSON by OooO00o and handed to the report gateway, and files are then deleted by their
 * position in name order.
 */
package com.alipay.sdk.OooO0O0.OooO0o;

import com.alipay.sdk.OooO0O0.Oooo0o.OooOO0;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OooO0O0_2 {

    public File OooO00o = null;
    public com.alipay.sdk.OooO0O0.OooOOO0.OooO00o_2 OooO0O0 = null;

    public OooO0O0_2(String logDir, com.alipay.sdk.OooO0O0.OooOOO0.OooO00o_2 reportGateway) {
        this.OooO00o = new File(logDir);
        this.OooO0O0 = reportGateway;
    }

    public final void OooO0O0() {
        new Thread(new OooO0OO_2(this)).start();
    }

    public static void OooO0OO(OooO0O0_2 uploader) throws JSONException {
        uploader.OooO0Oo();
    }

    private synchronized void OooO0Oo() throws JSONException {
        if (this.OooO00o == null)
            return;
        // A missing, non-directory or empty log directory ends the pass before anything is sent or
        // deleted.
        if (!this.OooO00o.exists() || !this.OooO00o.isDirectory() || this.OooO00o.list().length == 0) {
            return;
        }
        List<String> list = new ArrayList();
        for (String f : this.OooO00o.list()) {
            list.add(f);
        }
        // Names of the form yyyyMMdd.log sort by date, so the last entry is the newest day.
        Collections.sort(list);
        int uploadSize = list.size();
        String newestLogFile = list.get(list.size() - 1);
        Date date = Calendar.getInstance().getTime();
        String todayLogFile = new SimpleDateFormat("yyyyMMdd").format(date) + ".log";
        // Today's log is still being written, so the one before it is sent instead
        if (newestLogFile.equals(todayLogFile)) {
            // If today's file is the only one, there is no finished log to send.
            if (list.size() < 2)
                return;
            newestLogFile = (String) list.get(list.size() - 2);
            uploadSize--;
        }
        String logContent = OooOO0.OooO00o(this.OooO00o.getAbsolutePath(), newestLogFile);
        String info = OooO00o(logContent);
        // uploadSize counts the files to delete from the front of the sorted list. With three
        // files and the newest being today's, index 1 is sent and uploadSize becomes 2; a failed
        // send drops it to 1, so only index 0 is deleted and the unsent file stays. Without a file
        // for today, a success deletes all three, the sent one included.
        if (!this.OooO0O0.logCollect(info))
            uploadSize--;
        for (int i = 0; i < uploadSize; i++) {
            String fileName = (String) list.get(i);
            File logFile = new File(this.OooO00o, fileName);
            logFile.delete();
        }
    }

    public static String OooO00o(String log) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", log);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }

}
