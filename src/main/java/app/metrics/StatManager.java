/*
 * Process-wide singleton that gates and routes statistics work. A report must pass a config switch
 * that defaults to on and a check on its type. It is then queued as an insert job on the shared
 * database job manager. JSON payloads go to a transport through either a flagged or a plain call.
 * Event times are stamped into the push_stat_sp preferences file.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 统计管理类
 *
 */
public class StatManager {
    ContextLifecycle contextLifecycle;
    Context context;
    private static volatile StatManager instance = null;
    private final String prefsName = "push_stat_sp";
    private final String uploadTimeKey = "upload_time";
    private final String deleteTimeKey = "delete_time";
    private final String checkTimeKey = "check_time";
    private StatTransport transport;
    private JobScheduler.Job uploadTask = new StatUploadTask(this);
    private JobScheduler.Job checkTask = new CheckTask(this);
    private JobScheduler.Job deleteTask = new DeleteDbTask(this);
    private String appId;
    private String appKey;

    private StatManager(Context context) {
        this.context = context;
    }

    public static StatManager getInstance(Context context) {
        // Double-checked locking on the volatile field. Only the first caller's context is kept,
        // and contexts passed later are ignored.
        if (instance == null) {
            synchronized (StatManager.class) {
                if (instance == null)
                    instance = new StatManager(context);
            }
        }
        return instance;
    }

    /**
     * 获取key默认为true
     */
    private boolean isStatEnabled() {
        // A missing key reads as true, so statistics stay enabled unless explicitly switched off.
        return com.xiaomi.push.service.OptionalConfigManager.getInstance(context).getBoolean(ReportConfigKey.StatDataSwitch.getValue(), true);
    }

    /**
     * 获取数据库路径
     */
    final String getDbPath() {
        return context.getDatabasePath(MessageStoreConfig.databaseName).getAbsolutePath();
    }

    /**
     * 以给定的key记录当前时间
     */
    final void saveTimestamp(String timeKey) {
        // Uses private-mode preferences. The stored value is System.currentTimeMillis, so readers
        // get wall-clock milliseconds.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(timeKey, System.currentTimeMillis());
        EditorUtils.applyEditor(editor);
    }

    /**
     * 根据传入的字符串生成记录并保存
     */
    public void scheduleDelete(String appPackage) {
        // Builds a report for the package and records it through recordMessage. Empty package
        // names are dropped.
        if (!isStatEnabled()) return;
        if (TextUtils.isEmpty(appPackage)) return;
        ClientReport clientReport = ReportHelper.createReport(context, appPackage);
        recordMessage(clientReport);
    }

    public String getAppId() {
        return appId;
    }

    public void addTask(DbJobManager.DbJob job) {
        DbJobManager.getInstance(context).addJob(job);
    }

    /**
     * 保存记录到数据库
     */
    public void recordMessage(ClientReport clientReport) {
        if (!isStatEnabled()) return;
        // A second gate on the report type, applied after the global switch.
        if (!com.xiaomi.push.service.o00.OooO0o(clientReport.getType())) return;
        String dbPath = getDbPath();
        addTask(InsertReportJob.create(context, dbPath, clientReport));
    }

    public void reportStat(String json, String packageName, Boolean switch0) {
        // Does nothing while no transport is set.
        if (transport != null) {
            if (switch0) {
                transport.reportFlagged(context, packageName, json);
            } else {
                transport.report(context, packageName, json);
            }
        }
    }

    public String getAppKey() {
        return appKey;
    }

}
