// Stand-in for the Umeng push SDK's UPushRegisterCallback (com.umeng.umsdk:push), which no served package holds.
package com.umeng.message.api;

public interface UPushRegisterCallback {
  void onSuccess(String deviceToken);

  void onFailure(String code, String desc);
}
