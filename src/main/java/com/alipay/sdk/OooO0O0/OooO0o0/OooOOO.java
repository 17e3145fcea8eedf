/*
 * Reads the identifier from a content provider by querying a fixed URI with no projection or
 * filter and taking the named column of the first row.
 */
package com.alipay.sdk.OooO0O0.OooO0o0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.alipay.sdk.OooO0O0.OooO0OO.OooO00o_2;

/**
 * Nubia ContentProvider SDK
 */
public class OooOOO implements OooO00o_2 {

    private static final String URI_CONTENT = "content://cn.nubia.provider.deviceid.dataid/oaid";
    private static final String KEY_OAID = "device_ids_grndid";

    @Override
    public String a(Context context) {
        if (context == null) {
            return null;
        }
        String oaid = null;
        Uri uri = Uri.parse(URI_CONTENT);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // Null is returned for a null context, a null cursor or an empty result, and the cursor is
        // closed whether or not a row was found.
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(KEY_OAID));
            }
            cursor.close();
        }
        return oaid;
    }

}
