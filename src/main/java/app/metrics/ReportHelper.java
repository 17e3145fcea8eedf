/*
 * Static helpers for client reporting. They map report type strings and enums to numeric codes,
 * build stat messages and the upload configuration, and wrap report strings into ClientReport
 * objects. submitConfig registers ReportUploader instances with ReportBootstrap. Those uploaders
 * call back into sendReports, which converts each string with createReport and routes it through
 * sendReport.
 */
package app.metrics;

import android.content.Context;
import android.text.TextUtils;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.report.model.PerfStatMessage;
import app.metrics.report.model.ReportConfig;
import app.metrics.report.model.TextStatMessage;
import report.scheduler.ReportBootstrap;
import com.xiaomi.push.service.o00;
import com.xiaomi.push.service.OptionalConfigManager;
import com.xiaomi.push.service.ClientReportSender;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReportHelper {

    /**
     * Built lazily on first use; volatile so that other threads see the map only after it is fully
     * filled.
     */
    private static volatile Map<String, ReportType> reportTypes;

    /**
     * Replaced on each setSink call and null until one is made.
     */
    private static ReportSink sink;

    /**
     * Lookup ignores case, e.g. an upper-case form of a type's value finds the same constant.
     * Unknown strings give ReportType.Invalid, and a null value throws NullPointerException.
     */
    public static ReportType typeOf(String value) {
        if (reportTypes == null) {
            synchronized (ReportType.class) {
                if (reportTypes == null) {
                    Map<String, ReportType> types = new HashMap<String, ReportType>();
                    for (ReportType type: ReportType.values()) {
                        types.put(type.value.toLowerCase(), type);
                    }
                    // The map is published only after every type is in it, so readers never see it
                    // half built.
                    reportTypes = types;
                }
            }
        }
        ReportType type = reportTypes.get(value.toLowerCase());
        return type == null ? ReportType.Invalid : type;
    }

    // each enum type gets its own code range
    public static int codeOf(Enum<?> value) {
        // Codes are the ordinal plus a per-type base, e.g. a ReportType with ordinal 1 gives 2002;
        // null or any other enum gives -1.
        if (value != null) {
            if (value instanceof PushActionType) {
                return value.ordinal() + 1001;
            } else if (value instanceof ReportType) {
                return value.ordinal() + 2001;
            } else if (value instanceof ReportSource) {
                return value.ordinal() + 3001;
            }
        }
        return -1;
    }

    public static ReportConfig buildUploadConfig(Context context) {
        // Both switches default to off, and both intervals default to 24*60*60 = 86400 when no
        // value is stored.
        boolean uploadPerf = OptionalConfigManager.getInstance(context).getBoolean(ReportConfigKey.PerfUploadSwitch.getValue(), false);
        boolean uploadEvent = OptionalConfigManager.getInstance(context).getBoolean(ReportConfigKey.EventUploadNewSwitch.getValue(), false);
        int perfFraquency = OptionalConfigManager.getInstance(context).getInt(ReportConfigKey.PerfUploadFrequency.getValue(), 24 * 60 * 60);
        int eventFraquency = OptionalConfigManager.getInstance(context).getInt(ReportConfigKey.EventUploadFrequency.getValue(), 24 * 60 * 60);
        return ReportConfig.builder().setEventEnabled(uploadEvent).setEventInterval(eventFraquency).setPerfEnabled(uploadPerf).setPerfInterval(perfFraquency).build(context);
    }

    public static TextStatMessage createEvent(Context context, String eventId, String label, int code, long value, String arbType) {
        // Built on createNamedEvent, so category is 1000 and reportType is 1001.
        TextStatMessage message = createNamedEvent(eventId);
        message.label = label;
        message.code = code;
        message.value = value;
        message.extra = arbType;
        return message;
    }

    public static PerfStatMessage createDefaultPerfConfig() {
        PerfStatMessage message = new PerfStatMessage();
        message.category = 1000;
        message.reportType = 1000;
        message.itemId = "P100000";
        return message;
    }

    public static TextStatMessage createNamedEvent(String eventId) {
        TextStatMessage message = new TextStatMessage();
        message.category = 1000;
        message.reportType = 1001;
        message.itemId = eventId;
        return message;
    }

    public static PerfStatMessage createPerfConfig(Context context, int code, long count, long totalTime) {
        // Starts from createDefaultPerfConfig's category, reportType and itemId, then sets the
        // counters.
        PerfStatMessage message = createDefaultPerfConfig();
        message.code = code;
        message.count = count;
        message.totalTime = totalTime;
        return message;
    }

    public static ClientReport createReport(Context context, String input) {
        // Null or empty input yields null, which sendReports still passes on to o00.OooO0o0.
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        ClientReport result = new ClientReport();
        result.setType("category_client_report_data");
        result.setChannel("push_sdk_channel");
        result.setAppId(1L);
        result.setPayload(input);
        result.setRequireAck(true);
        // Each call stamps the current time and takes a new id from o00.OooO0O0().
        result.setCreatedAt(System.currentTimeMillis());
        result.setPackageName(context.getPackageName());
        result.setTargetPackage("com.xiaomi.xmsf");
        result.setId(o00.OooO0O0());
        result.setCategory("quality_support");
        return result;
    }

    public static void submitUploadConfig(Context context) {
        ReportBootstrap.updateConfig(context, buildUploadConfig(context));
    }

    public static void submitConfig(Context context, ReportConfig config) {
        // Two separate ReportUploader instances are passed; both forward to sendReports.
        ReportBootstrap.init(context, config, new ReportUploader(context), new ReportUploader(context));
    }

    public static void sendReports(Context context, List<String> reports) {
        if (reports == null) {
            return;
        }
        // One try block covers the whole loop, so an exception stops all remaining reports and
        // only its message is logged.
        try {
            Iterator<String> iterator = reports.iterator();
            while (iterator.hasNext()) {
                ClientReport clientReport = createReport(context, iterator.next());
                // A report is skipped when o00.OooO0o0 returns true.
                if (o00.OooO0o0(clientReport, false)) {
                    continue;
                }
                sendReport(context, clientReport);
            }
        } catch (Throwable e) {
            Logger2.logError(e.getMessage());
        }
    }

    private static void sendReport(Context context, ClientReport clientReport) {
        // Inside the com.xiaomi.xmsf package, reports go straight to ClientReportSender. Elsewhere they go
        // only through the sink, and with no sink they are dropped.
        if (isServicePackage(context.getApplicationContext())) {
            ClientReportSender.send(context.getApplicationContext(), clientReport);
        } else if(sink != null) {
            sink.send(context, clientReport);
        }
    }

    public static void setSink(ReportSink reportSink) {
        // Replaces any earlier sink; passing null turns off delivery through the sink.
        sink = reportSink;
    }

    public interface ReportSink {
        void send(Context context, ClientReport report);
    }

    public static boolean isServicePackage(Context context) {
        // Null-safe; true only for an exact package name match.
        return (context != null) && !TextUtils.isEmpty(context.getPackageName()) && "com.xiaomi.xmsf".equals(context.getPackageName());
    }

    public static int errorCode(int type) {
        // Positive types are shifted by 1000, e.g. 5 gives 1005; zero or negative types give -1.
        if (type > 0) {
            return type + 1000;
        }
        return -1;
    }

    public static String errorCodeName(int code) {
        // Only 1000, 2000, 3000 and 6000 have names; every other code returns the empty string.
        String name = "";
        if (code == 1000) {
            name = "E100000";
        } else if (code == 3000) {
            name = "E100002";
        } else if (code == 2000) {
            name = "E100001";
        } else if (code == 6000) {
            name = "E100003";
        }
        return name;
    }
}
