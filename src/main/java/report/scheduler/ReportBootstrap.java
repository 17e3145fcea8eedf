/*
 * Static entry points that forward events, perf samples, config changes and startup to the
 * ReportScheduler singleton obtained from the given context. Null messages and null configs are
 * dropped without effect. Startup goes through init, which hands the config and both caches to the
 * scheduler; only the main process then starts the repeating upload jobs.
 */
package report.scheduler;

import app.metrics.PackageUtils;

import android.content.Context;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.report.model.ReportConfig;
import app.metrics.report.model.PerfStatMessage;
import app.metrics.report.model.TextStatMessage;
import app.metrics.report.cache.EventCache;
import app.metrics.report.cache.PerfCache;

public class ReportBootstrap {
    public static void addEvent(Context context, TextStatMessage event) {
        if (event != null) {
            ReportScheduler.getInstance(context).addEventRecord(event);
        }
    }

    public static void addPerf(Context context, PerfStatMessage perf) {
        if (perf != null) {
            ReportScheduler.getInstance(context).addPerfRecord(perf);
        }
    }

    public static void updateConfig(Context context, ReportConfig config) {
        if (config == null) {
            return;
        }
        // applyConfigChange returns early while no config is held or when none of the four values
        // differ, so calls made before a config exists do nothing.
        ReportScheduler.getInstance(context).applyConfigChange(config.isEventEnabled(),
                config.isPerfEnabled(),
                config.getEventInterval(),
                config.getPerfInterval());
    }


    /**
     * 仅在应用主进程启动上报定时任务
     */
    public static void init(Context context, ReportConfig config, EventCache eventCache, PerfCache perfCache) {
        Logger2.info("init in  pid :" + android.os.Process.myPid() + " threadId: " + Thread.currentThread().getId());
        // Setup runs in every process so that records can be cached anywhere, even where no upload
        // job is started.
        ReportScheduler.getInstance(context).setup(config, eventCache, perfCache);
        // 仅在应用的主进程启动上报task, 其他任意进程都不启动上报
        if (PackageUtils.isMainProcess(context)) {
            Logger2.info("init in process　start scheduleJob");
            ReportScheduler.getInstance(context).startScheduledJobs();
        }

    }

}
