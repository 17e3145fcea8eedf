/*
 * Receives a result code, passed as resp, and the built message text.
 */
package com.chinaums.pppay.jsbridge;

public interface PayResultListener {
    void onResult(String resp,String errMessage);
}
