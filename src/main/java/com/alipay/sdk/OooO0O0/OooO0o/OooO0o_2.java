/*
 * Appends comma-joined lines to a size-capped log file whose directory, file name and line prefix
 * are held in static fields set by OooO0O0. The message and throwable entry points each build a
 * one-item list and pass it to OooO0Oo. Every method synchronizes on the class, so writes through
 * this class do not interleave and the configuration cannot change mid-write.
 */
package com.alipay.sdk.OooO0O0.OooO0o;

import com.alipay.sdk.core.util.StringUtils2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class OooO0o_2 {

    public static String OooO00o = "";

    public static String OooO0O0 = "";

    public static String OooO0OO = "";

    public static synchronized void OooO0O0(String logDir, String logFileName, String logPrefix) {
        OooO0o_2.OooO00o = logDir;
        OooO0o_2.OooO0O0 = logFileName;
        OooO0o_2.OooO0OO = logPrefix;
    }

    public static synchronized void OooO00o(String log) {
        List<String> list = new ArrayList<String>();
        list.add(log);
        OooO0Oo(list);
    }

    public static synchronized void OooO0OO(Throwable t) {
        List<String> list = new ArrayList<String>();
        String str = "";
        // A null throwable still writes a line, with an empty detail after the prefix.
        if (t != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            t.printStackTrace(printWriter);
            str = stringWriter.toString();
        }
        list.add(str);
        OooO0Oo(list);
    }

    public static synchronized void OooO0Oo(List<String> details) {
        // Nothing is written while StringUtils2.isEmpty holds for the file name or the prefix.
        if (StringUtils2.isEmpty(OooO0O0) || StringUtils2.isEmpty(OooO0OO))
            return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(OooO0OO);

        for (String detail : details) {
            // Each detail follows a comma and a space, so prefix P with details a and b gives the
            // line "P, a, b".
            buffer.append(", " + detail);
        }
        buffer.append("\n");
        try {
            File dir = new File(OooO00o);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(OooO00o, OooO0O0);
            if (!file.exists())
                file.createNewFile();
            long length = file.length();
            int limitSize = 51200;
            String content = buffer.toString();

            // Append while the file stays within the limit, otherwise start it over
            FileWriter fileWriter = length + (long) content.length() <= limitSize ? new FileWriter(file, true) : new FileWriter(file);
            fileWriter.write(content);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
        }
    }

}
