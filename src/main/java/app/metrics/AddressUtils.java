/*
 * Reads device, user and network identifiers from the Android platform and turns unreadable or
 * empty values into null. IMEI reads go through one helper that catches refusals. getDeviceId
 * chooses between the IMEI-based id and the Android-id-based id, falling back to the latter, which
 * never returns null.
 */
package app.metrics;

import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Identifiers of the device, user and mobile network. The device id is "a-" and the MD5 of the
 * Android id; where an IMEI can be read, "i-" and the MD5 of the IMEI is the fallback id.
 */
public final class AddressUtils {
    private static final String DEV_ID_PREFIX = "a-";

    private static final String FALLBACK_PREFIX = "i-";

    private AddressUtils() {
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String imei(Context context, int slot) {
        // A missing telephony service, an empty IMEI and a thrown RuntimeException all give null.
        try {
            TelephonyManager manager = telephony(context);
            String imei = manager == null ? null : manager.getImei(slot);
            return TextUtils.isEmpty(imei) ? null : imei;
        } catch (RuntimeException e) {
            // Apps without the privileged phone permission are refused.
            return null;
        }
    }

    /** The first slot's IMEI, or null where it cannot be read. */
    public static String getImei(Context context) {
        return imei(context, 0);
    }

    /** The second slot's IMEI, or null. */
    public static String getImei2(Context context) {
        return imei(context, 1);
    }

    public static String getDevId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id is hashed as the empty string, so a prefixed id is still returned.
        return DEV_ID_PREFIX + StringUtils2.md5(androidId == null ? "" : androidId);
    }

    /** The id from the IMEI, or null where no IMEI can be read. */
    public static String getFallbackDevId(Context context) {
        String imei = getImei(context);
        return imei == null ? null : FALLBACK_PREFIX + StringUtils2.md5(imei);
    }

    /** The fallback id when preferImei and an IMEI is readable, else the device id. */
    public static String getDeviceId(Context context, boolean preferImei) {
        String fallback = preferImei ? getFallbackDevId(context) : null;
        // With preferImei true and an IMEI readable, this is "i-" plus the IMEI's hash; otherwise
        // it is "a-" plus the Android id's hash.
        return fallback != null ? fallback : getDevId(context);
    }

    /** True for a stored id that has neither form. */
    public static boolean isDevIdInvalid(String devId) {
        // A null devId throws NullPointerException.
        return !devId.startsWith(DEV_ID_PREFIX) && !devId.startsWith(FALLBACK_PREFIX);
    }

    /** The Android user (space) this process runs in. */
    public static int getSpaceId() {
        // Each Android user gets a range of 100000 uids, so uid 1010123 gives user 10.
        return Process.myUid() / 100000;
    }

    public static int getUid() {
        return Process.myUid();
    }

    /** The mobile network's operator code (MCC and MNC), or null without one. */
    public static String getAddress(Context context) {
        TelephonyManager manager = telephony(context);
        String operator = manager == null ? null : manager.getNetworkOperator();
        // An empty operator string is reported as null too.
        return TextUtils.isEmpty(operator) ? null : operator;
    }
}
