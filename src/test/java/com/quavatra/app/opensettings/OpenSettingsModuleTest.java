/*
 * Checks that openNetworkSettings answers its callback with false and starts nothing while the
 * React context has no current activity. After onHostResume supplies an activity, it answers true
 * and starts the settings screen. The callback collects args[0], and the started intent is read
 * from the activity's shadow.
 */
package com.quavatra.app.opensettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenSettingsModuleTest {

  @Test
  public void opensSettingsOnlyWithAnActivity() {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    OpenSettingsModule module =
        (OpenSettingsModule) new OpenSettingsPackage().createNativeModules(context).get(0);
    List<Object> answers = new ArrayList<>();

    // No activity has been attached to the context yet, so the answer is false.
    module.openNetworkSettings(args -> answers.add(args[0]));
    assertEquals(List.of(false), answers);

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // onHostResume makes this activity the context's current one, which the second call relies on.
    context.onHostResume(activity);
    module.openNetworkSettings(args -> answers.add(args[0]));
    assertEquals(List.of(false, true), answers);
    Intent started = shadowOf(activity).getNextStartedActivity();
    // The started intent uses the general settings action, not a network-specific one.
    assertEquals(Settings.ACTION_SETTINGS, started.getAction());
    // Exactly one activity was started across both calls.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
