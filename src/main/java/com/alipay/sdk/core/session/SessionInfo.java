/*
 * Immutable holder of one request's session id, fixed at construction.
 */
package com.alipay.sdk.core.session;

/**
 * The session id of one request (ap_req).
 */
public class SessionInfo {
    private final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
