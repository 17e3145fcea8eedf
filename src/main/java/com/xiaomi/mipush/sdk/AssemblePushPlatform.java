package com.xiaomi.mipush.sdk;

public enum  AssemblePushPlatform {

    /**
     * 华为的 assemble push 平台
     */
    ASSEMBLE_PUSH_HUAWEI(1),

    /**
     * Google 的 assemble push 平台
     */
    ASSEMBLE_PUSH_FCM(2),

    ASSEMBLE_PUSH_COS(3),

    /**
     * FTOS 的 assemble push 平台
     */
    ASSEMBLE_PUSH_FTOS(4),
    ;

    private int code;

    /**
     * Codes are set explicitly, 1 to 4. They do not follow from the constant order.
     */
    AssemblePushPlatform(int code) {
        this.code = code;
    }

}
