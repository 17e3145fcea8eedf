/*
 * Maps each supported push platform to the class and factory-method names used to build its
 * manager by reflection. It also maps each platform to its token-upload action and its switch
 * config key. The static block fills the table once, when the class loads, and the getters only
 * read it afterwards.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ReportConfigKey;

import java.util.HashMap;

/**
 * 汇聚推送配置表，用于汇聚推送各个厂商的逻辑配置。
 */
public class AssemblePushRegistry {
    /**
     * Keyed by platform, so registering a platform a second time replaces its entry; lookups for a
     * platform with no entry get null from HashMap.get.
     */
    private static HashMap<AssemblePushPlatform, ManagerInfo> registry =
            new HashMap<>();
    static {
        register(AssemblePushPlatform.ASSEMBLE_PUSH_HUAWEI,
                new ManagerInfo("com.xiaomi.assemble.control.HmsPushManager", "newInstance"));
        register(AssemblePushPlatform.ASSEMBLE_PUSH_FCM,
                new ManagerInfo("com.xiaomi.assemble.control.FCMPushManager", "newInstance"));
        register(AssemblePushPlatform.ASSEMBLE_PUSH_COS,
                new ManagerInfo("com.xiaomi.assemble.control.COSPushManager", "newInstance"));
        register(AssemblePushPlatform.ASSEMBLE_PUSH_FTOS,
                new ManagerInfo("com.xiaomi.assemble.control.FTOSPushManager", "newInstance"));
    }

    /**
     * 获取厂商对应的上传token命令，未知厂商返回null
     */
    public static PushAction getUploadCommand(AssemblePushPlatform platform) {
        // A null platform makes this enum switch throw NullPointerException rather than reach the
        // null return.
        switch (platform) {
            case ASSEMBLE_PUSH_HUAWEI:
                return PushAction.UPLOAD_HUAWEI_TOKEN;
            case ASSEMBLE_PUSH_FCM:
                return PushAction.UPLOAD_FCM_TOKEN;
            case ASSEMBLE_PUSH_COS:
                return PushAction.UPLOAD_COS_TOKEN;
            case ASSEMBLE_PUSH_FTOS:
                return PushAction.UPLOAD_FTOS_TOKEN;
        }
        // Reached for any platform other than the four listed cases.
        return null;
    }

    /**
     * 获取管理类的反射信息配置类, 包含类名跟方法名
     */
    public static ManagerInfo getManagerInfo(AssemblePushPlatform platform) {
        return registry.get(platform);
    }

    /**
     * 获取汇聚推送开关对应的配置项，所有厂商共用同一个开关。
     */
    public static ReportConfigKey getAggregateSwitch(AssemblePushPlatform platform) {
        // The platform argument is ignored, so every platform, including null, gets this same key.
        return ReportConfigKey.AggregatePushSwitch;
    }

    /**
     * 通过反射创建厂商管理类所需的类名和方法名
     */
    static class ManagerInfo {
        public String className;
        public String methodName;

        public ManagerInfo(String className, String methodName) {
            this.className = className;
            this.methodName = methodName;
        }
    }

    /**
     * 注册某个厂商配置的管理类信息到配置表中。
     */
    private static void register(AssemblePushPlatform platform, ManagerInfo manager) {
        // A null manager is skipped, so that platform stays absent and getManagerInfo returns null
        // for it.
        if (manager != null) {
            registry.put(platform, manager);
        }
    }
}
