/*
 * Static helpers that turn Android package and locale data into strings: the app's own version
 * code as text, and a locale as a hyphen-joined tag.
 */
package mlkit.common.internal.task;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public class CommonUtils {
    private static final GmsLogger logger = new GmsLogger("CommonUtils", "");

    @RecentlyNonNull
    public static String getAppVersion(@RecentlyNonNull Context context) {
        String str;
        try {
            // Looks up this app's own package; on NameNotFoundException the error is logged and an
            // empty string is returned instead of throwing.
            str = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger gmsLogger = logger;
            String valueOf = String.valueOf(e);
            // Capacity is the 48-character fixed prefix plus the exception text, so the builder
            // needs no resizing.
            StringBuilder sb = new StringBuilder(valueOf.length() + 48);
            sb.append("Exception thrown when trying to get app version ");
            sb.append(valueOf);
            gmsLogger.e("CommonUtils", sb.toString());
            str = "";
        }
        return str;
    }

    public static String getLocaleString(@RecentlyNonNull Locale locale) {
        // On Lollipop and later toLanguageTag builds the tag; older versions join the parts by
        // hand, so language en with country US gives en-US.
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        StringBuilder sb = new StringBuilder(locale.getLanguage());
        // Empty country or variant parts are skipped, so a locale with only language fr yields fr
        // with no trailing hyphen.
        if (!TextUtils.isEmpty(locale.getCountry())) {
            sb.append("-");
            sb.append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            sb.append("-");
            sb.append(locale.getVariant());
        }
        return sb.toString();
    }
}
