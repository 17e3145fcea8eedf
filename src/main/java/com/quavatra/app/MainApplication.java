/*
 * Sets up the React Native host with its packages, including the settings and push bridges, and
 * the name of its JS entry module. On start it prepares push, and it starts push only for users
 * whose acceptance of the agreement is already stored. Users who accept later start push through
 * PushModule.setAgreementAccepted instead.
 */
package com.quavatra.app;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.quavatra.app.opensettings.OpenSettingsPackage;
import com.quavatra.app.umeng.AgreementStore;
import com.quavatra.app.umeng.PushHelper;
import com.quavatra.app.umeng.PushPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // Developer support is off, so the host runs the bundled JS rather than loading it from a
      // development server.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.asList(new MainReactPackage(), new OpenSettingsPackage(), new PushPackage());
    }

    @Override
    protected String getJSMainModuleName() {
      // Name of the JS module the host loads first.
      return "index";
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Push starts only after the user has accepted the agreement.
    PushHelper.preInit(this);
    if (AgreementStore.getInstance(this).isAgreementAccepted()) {
      PushHelper.initPush(this);
    }
  }
}
