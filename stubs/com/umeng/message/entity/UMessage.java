// Stand-in for the Umeng push SDK's UMessage (com.umeng.umsdk:push), which no served package holds.
package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Keeps only the raw JSON; no title, text or extra fields are parsed from it, unlike the SDK's
 * UMessage.
 */
public class UMessage {
  private final JSONObject raw;

  public UMessage(JSONObject raw) {
    this.raw = raw;
  }

  public JSONObject getRaw() {
    return raw;
  }
}
