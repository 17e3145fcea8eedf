/*
 * Per-token settings; randomLength defaults to 8 hex digits.
 */
package com.alipay.sdk.core.token;

/**
 * Options of a token: its random part's length.
 */
public class TokenOptions {
    public int randomLength = 8;
}
