/*
 * Lists the report types a notification action can carry, each with its wire string.
 */
package app.metrics;

/**
 * Types of the notification actions the client reports to the push service. value is the type
 * string a Resolution carries; ReportHelper maps strings back, and an unknown one to Invalid.
 */
public enum ReportType {
    Invalid("invalid"),
    EnablePushMessage("enable_push"),
    DisablePushMessage("disable_push"),
    ThirdPartyRegUpdate("3rd_party_reg_update"),
    ClientInfoUpdate("client_info_update"),
    AppDataCleared("app_data_cleared"),
    CancelPushMessageACK("cancel_push_message_ack"),
    SDK_START_ACTIVITY("sdk_start_activity"),
    ClientABTest("client_ab_test"),
    SyncInfo("sync_info"),
    SyncInfoResult("sync_info_result"),
    UploadTinyData("upload_tiny_data");

    /**
     * Resolution.setType takes this string; each constant's value is distinct, so a string maps
     * back to at most one constant.
     */
    public final String value;

    ReportType(String value) {
        this.value = value;
    }
}
