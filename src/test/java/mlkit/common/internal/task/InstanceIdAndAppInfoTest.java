/*
 * Checks that InstanceIdProvider hands out one id across instances and stores it in shared
 * preferences, and that CommonUtils reads the app version from the package manager and joins a
 * locale's parts into one string.
 */
package mlkit.common.internal.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdAndAppInfoTest {
    @Test
    public void instanceIdIsKeptAndAppInfoComesFromThePackageManager() {
        Context app = RuntimeEnvironment.getApplication();
        String id = new InstanceIdProvider(app).getInstanceId();
        assertEquals(id, new InstanceIdProvider(app).getInstanceId());
        // The id is read back from this file and key, which is where a second provider finds the
        // same value.
        assertEquals(id, app.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).getString("ml_sdk_instance_id", null));

        // Robolectric's package info for the app is edited in place, so getAppVersion sees
        // versionCode 42 and returns it as the string "42".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 42;
        assertEquals("42", CommonUtils.getAppVersion(app));
        // Wraps the app context but reports a package the package manager does not know, so the
        // version lookup fails and getAppVersion gives the empty string instead of throwing.
        Context unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.not.installed";
            }
        };
        assertEquals("", CommonUtils.getAppVersion(unknown));
        // Language and country are joined with a hyphen: en and US give en-US.
        assertEquals("en-US", CommonUtils.getLocaleString(new Locale("en", "US")));
    }
}
