/*
 * React Native bridge module that lets JS read and write the acceptance flag in AgreementStore;
 * writing true also calls PushHelper.initPush, the same start that MainApplication.onCreate
 * performs for users who accepted earlier.
 */
package com.quavatra.app.umeng;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Lets JS read and record the user's consent; push starts once consent is given.
 */
public class PushModule extends ReactContextBaseJavaModule {

  public PushModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    // JS reaches this module by this name.
    return "PushModule";
  }

  @ReactMethod
  public void isAgreementAccepted(Promise promise) {
    // The stored flag comes back to JS through the promise as a boolean.
    promise.resolve(AgreementStore.getInstance(getReactApplicationContext()).isAgreementAccepted());
  }

  @ReactMethod
  public void setAgreementAccepted(boolean accepted) {
    AgreementStore.getInstance(getReactApplicationContext()).setAgreementAccepted(accepted);
    // Writing false only stores the flag.
    if (accepted) {
      PushHelper.initPush(getReactApplicationContext());
    }
  }
}
