/*
 * Carries a pay type code and the page's raw JSON string; type defaults to 01.
 */
package com.chinaums.pppay.jsbridge;

public class PayMessage{
    public String type;
    public String payload;

    public PayMessage(){
        this.type = "01";
    }
}
