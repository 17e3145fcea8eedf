/*
 * Persists, behind a lazily created process-wide singleton, whether the user accepted the
 * agreement, as a boolean in the private "app_settings" preferences file.
 */
package com.quavatra.app.umeng;

import android.content.Context;
import android.content.SharedPreferences;

public class AgreementStore {

  private static volatile AgreementStore instance;

  private final SharedPreferences preferences;

  /**
   * Double-checked locking on the volatile field builds one instance, and only the first caller's
   * context opens the preferences.
   */
  public static AgreementStore getInstance(Context context) {
    if (instance == null) {
      synchronized (AgreementStore.class) {
        if (instance == null) {
          instance = new AgreementStore(context);
        }
      }
    }
    return instance;
  }

  private AgreementStore(Context context) {
    preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
  }


  public boolean isAgreementAccepted() {
    return preferences.getBoolean("agreement_accepted", false);
  }

  public void setAgreementAccepted(boolean isAccepted) {
    preferences.edit().putBoolean("agreement_accepted", isAccepted).apply();
  }
}
