/*
 * Maps error codes to short messages. The two named negative codes get fixed text, any 2xx code
 * gives "SUCCESS", and every other code, such as 404 or another negative, gives "HTTP " plus the
 * number.
 */
package anet.channel.util;

/**
 * Error codes of the network client: negative codes are its own, others HTTP status codes.
 */
public class ErrorConstant {
    public static final int ERROR_REQUEST_FAIL = -202;
    public static final int ERROR_REQUEST_CANCEL = -204;

    public static String getErrMsg(int code) {
        switch (code) {
            case ERROR_REQUEST_FAIL:
                return "request failed";
            case ERROR_REQUEST_CANCEL:
                return "request cancelled";
            default:
                return code >= 200 && code < 300 ? "SUCCESS" : "HTTP " + code;
        }
    }
}
