package com.alipay.sdk.app.config;

/**
 * Result statuses of a pay call, with the codes of Alipay's public result documentation.
 */
public enum PayResult {
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求"),
    PAY_WAITTING(8000, "支付结果确认中");

    private final int resultStatus;

    private final String memo;

    PayResult(int resultStatus, String memo) {
        this.resultStatus = resultStatus;
        this.memo = memo;
    }

    public static PayResult fromCode(int code) {
        for (PayResult result : values()) {
            if (result.resultStatus == code) {
                return result;
            }
        }
        return FAILED;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
