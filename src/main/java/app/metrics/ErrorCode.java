/*
 * Maps each statistics event to its int code and back; getCode and getValue return the same
 * number. Example: a reset on the connect stage is 20000 plus 109, which is 20109,
 * CONN_TCP_CONNRESET. A status of 0 from ErrorCodes added to a base gives that stage's success
 * code.
 */
package app.metrics;

/**
 * Event codes of the push channel's statistics. Each stage (host lookup, connect, bind, channel)
 * has a base code for success; a failure's code is the base plus the status that ErrorCodes gives
 * its exception (105 read timeout, 109 reset, 110 broken pipe, 199 other TCP error, 499 HTTP
 * binding error), and 999 is a protocol error.
 */
public enum ErrorCode {
    GSLB_REQUEST_SUCCESS(10000),
    GSLB_TCP_ERR_OTHER(10199),
    GSLB_ERR(10999),
    CONN_SUCCESS(20000),
    CONN_TCP_READ_TIMEOUT(20105),
    CONN_TCP_CONNRESET(20109),
    CONN_TCP_BROKEN_PIPE(20110),
    CONN_TCP_ERR_OTHER(20199),
    CONN_BOSH_ERR(20499),
    /**
     * 500 and 998 are not statuses that ErrorCodes gives, so a base plus fromThrowable never
     * yields these codes.
     */
    CONN_BOSH_UNKNOWNHOST(20500),
    CONN_XMPP_ERR(20999),
    BIND_SUCCESS(30000),
    BIND_TCP_READ_TIMEOUT(30105),
    BIND_TCP_CONNRESET(30109),
    BIND_TCP_BROKEN_PIPE(30110),
    BIND_TCP_ERR(30199),
    BIND_BOSH_ERR(30499),
    BIND_BOSH_ITEM_NOT_FOUND(30500),
    BIND_TIMEOUT(30998),
    BIND_XMPP_ERR(30999),
    CHANNEL_TCP_READTIMEOUT(40105),
    CHANNEL_TCP_CONNRESET(40109),
    CHANNEL_TCP_BROKEN_PIPE(40110),
    CHANNEL_TCP_ERR(40199),
    CHANNEL_BOSH_EXCEPTION(40499),
    CHANNEL_BOSH_ITEMNOTFIND(40500),
    CHANNEL_CON_FAIL(40998),
    CHANNEL_XMPPEXCEPTION(40999),
    CHANNEL_ONLINE_RATE(50001),
    CHANNEL_STATS_COUNTER(50002),
    PING_RTT(50003),
    /**
     * The batch TCP connect codes follow the same scheme: a base of 60000 plus 199 for any other
     * TCP error.
     */
    BATCH_TCP_CONN_SUCCESS(60000),
    BATCH_TCP_CONN_FAIL(60199);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    /** Returns null for a code no constant has. */
    public static ErrorCode fromValue(int code) {
        // This is a linear scan over the constants, and values() builds a fresh array on each
        // call.
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        // Callers must check for null. For example, fromValue(20105) gives CONN_TCP_READ_TIMEOUT,
        // but fromValue(20111) gives null.
        return null;
    }
}
