/*
 * Turns an exception raised during a connection stage into an ErrorCode and, for the catch-all
 * codes only, a descriptive message. There is one mapper per stage: GSLB lookup, connection,
 * binding and channel. Each mapper first unwraps a ConnectionException to its wrapped exception
 * when there is one, then asks ErrorCodes.fromThrowable for a numeric status. It picks the stage's
 * code either by adding that status to the stage's success code or by a switch on fixed status
 * values. Codes that already name the failure leave message null, and the generic ones get
 * "SimpleName:message" attached.
 */
package app.metrics;

import java.net.UnknownHostException;
import java.util.Objects;

final class ErrorMapper {

    /**
     * One of these is returned by every mapper. message stays null unless the chosen code is one
     * of that stage's generic codes.
     */
    static class ErrorResult {
        ErrorCode code;
        String message;
    }

    private static void checkNotNull(Exception e) {
        // A null exception throws NullPointerException here, before any field of the result is
        // filled.
        Objects.requireNonNull(e);
    }

    static ErrorResult toGslbResult(Exception e) {
        checkNotNull(e);
        Throwable error = e;
        // Only a ConnectionException with a non-null wrapped exception is replaced. Otherwise the
        // exception itself is classified and named.
        if (e instanceof ConnectionException && ((ConnectionException) e).getWrappedException() != null) {
            error = ((ConnectionException) e).getWrappedException();
        }

        ErrorResult result = new ErrorResult();
        String message = error.getMessage();
        // When a cause exists its message replaces the error's own, even when that cause message
        // is null.
        if (error.getCause() != null) {
            message = error.getCause().getMessage();
        }

        String msg = error.getClass().getSimpleName() + ":" + message;
        int status = ErrorCodes.fromThrowable(error);
        if (status != 0) {
            // The status works as an offset from GSLB_REQUEST_SUCCESS, so status 105 selects
            // whichever code has the success value plus 105. A status of 0 leaves code unset.
            result.code = ErrorCode.fromValue(ErrorCode.GSLB_REQUEST_SUCCESS.getCode() + status);
        }
        // Catches both a zero status and a sum for which fromValue gives null, and maps them to
        // the generic GSLB code.
        if (result.code == null) {
            result.code = ErrorCode.GSLB_TCP_ERR_OTHER;
        }

        if (result.code == ErrorCode.GSLB_TCP_ERR_OTHER) {
            result.message = msg;
        }
        return result;
    }

    static ErrorResult toConnResult(Exception e) {
        checkNotNull(e);
        Throwable error = e;
        if (e instanceof ConnectionException && ((ConnectionException) e).getWrappedException() != null) {
            error = ((ConnectionException) e).getWrappedException();
        }

        ErrorResult result = new ErrorResult();
        String message = error.getMessage();
        if (error.getCause() != null) {
            message = error.getCause().getMessage();
        }
        int status = ErrorCodes.fromThrowable(error);
        String msg = error.getClass().getSimpleName() + ":" + message;
        if (status != 0) {
            // The connection stage uses the same offset scheme, measured from CONN_SUCCESS.
            result.code = ErrorCode.fromValue(ErrorCode.CONN_SUCCESS.getCode() + status);
            // The cause is inspected only for the BOSH error code. A cause that is an
            // UnknownHostException narrows the code to CONN_BOSH_UNKNOWNHOST.
            if (result.code == ErrorCode.CONN_BOSH_ERR) {
                Throwable cause = error.getCause();
                if (cause != null && cause instanceof UnknownHostException) {
                    result.code = ErrorCode.CONN_BOSH_UNKNOWNHOST;
                }
            }
        } else {
            // A zero status is reported as CONN_XMPP_ERR, one of the codes that carries the
            // message text.
            result.code = ErrorCode.CONN_XMPP_ERR;
        }

        if (result.code == ErrorCode.CONN_TCP_ERR_OTHER
                || result.code == ErrorCode.CONN_XMPP_ERR
                || result.code == ErrorCode.CONN_BOSH_ERR) {
            result.message = msg;
        }
        return result;
    }

    static ErrorResult toBindResult(Exception e) {
        checkNotNull(e);
        Throwable error = e;
        if (e instanceof ConnectionException && ((ConnectionException) e).getWrappedException() != null) {
            error = ((ConnectionException) e).getWrappedException();
        }

        ErrorResult result = new ErrorResult();
        String message = error.getMessage();
        if (error.getCause() != null) {
            message = error.getCause().getMessage();
        }
        int status = ErrorCodes.fromThrowable(error);
        String msg = error.getClass().getSimpleName() + ":" + message;
        // The bind stage uses fixed statuses instead of an offset. Any status not listed,
        // including 0, becomes BIND_XMPP_ERR, because Java takes the default label only when no
        // case matches, even though that label is written first.
        switch (status) {
            default:
                result.code = ErrorCode.BIND_XMPP_ERR;
                break;
            case 105:
                result.code = ErrorCode.BIND_TCP_READ_TIMEOUT;
                break;
            case 109:
                result.code = ErrorCode.BIND_TCP_CONNRESET;
                break;
            case 110:
                result.code = ErrorCode.BIND_TCP_BROKEN_PIPE;
                break;
            case 199:
                result.code = ErrorCode.BIND_TCP_ERR;
                break;
            case 499:
                result.code = ErrorCode.BIND_BOSH_ERR;
                // For status 499, a message starting with the item-not-found terminal condition
                // narrows the code. The message tested here is the cause's message whenever a
                // cause exists.
                if (message != null && message.startsWith("Terminal binding condition encountered: item-not-found")) {
                    result.code = ErrorCode.BIND_BOSH_ITEM_NOT_FOUND;
                }
                break;
        }
        if (result.code == ErrorCode.BIND_TCP_ERR || result.code == ErrorCode.BIND_XMPP_ERR || result.code == ErrorCode.BIND_BOSH_ERR) {
            result.message = msg;
        }
        return result;
    }

    static ErrorResult toChannelResult(Exception e) {
        checkNotNull(e);
        Throwable error = e;
        if (e instanceof ConnectionException && ((ConnectionException) e).getWrappedException() != null) {
            error = ((ConnectionException) e).getWrappedException();
        }

        ErrorResult result = new ErrorResult();
        // Unlike the other mappers, this one never substitutes the cause's message. Both the
        // item-not-found test and the attached text use the error's own message.
        String message = error.getMessage();
        int status = ErrorCodes.fromThrowable(error);
        String msg = error.getClass().getSimpleName() + ":" + message;
        switch (status) {
            default:
                result.code = ErrorCode.CHANNEL_XMPPEXCEPTION;
                break;
            case 105:
                result.code = ErrorCode.CHANNEL_TCP_READTIMEOUT;
                break;
            case 109:
                result.code = ErrorCode.CHANNEL_TCP_CONNRESET;
                break;
            case 110:
                result.code = ErrorCode.CHANNEL_TCP_BROKEN_PIPE;
                break;
            case 199:
                result.code = ErrorCode.CHANNEL_TCP_ERR;
                break;
            case 499:
                result.code = ErrorCode.CHANNEL_BOSH_EXCEPTION;
                if (message != null && message.startsWith("Terminal binding condition encountered: item-not-found")) {
                    result.code = ErrorCode.CHANNEL_BOSH_ITEMNOTFIND;
                }
                break;
        }
        // The narrowed codes (timeout, reset, broken pipe, item not found) carry no message text.
        if (result.code == ErrorCode.CHANNEL_TCP_ERR || result.code == ErrorCode.CHANNEL_XMPPEXCEPTION || result.code == ErrorCode.CHANNEL_BOSH_EXCEPTION) {
            result.message = msg;
        }
        return result;
    }

}
