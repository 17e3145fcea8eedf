/*
 * Decodes Base64 image text into a Drawable scaled for the current screen density. decodeDrawable
 * fixes the source density at 480 and delegates. The density pair set on BitmapFactory.Options
 * makes the decoder scale: a 480-density source on a 240-dpi screen comes out at half width and
 * height.
 */
package com.alipay.sdk.core.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.metrics.Base64Codec;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

public class Base64ImageUtil {

    public static Drawable decodeDrawable(String base64Data, Context context) {
        return decodeDrawableWithDensity(base64Data, context, 480);
    }

    public static Drawable decodeDrawableWithDensity(String base64Data, Context context, int sourceDensity) {
        // Stays null on any failure, including bad Base64, unreadable image data or a null
        // context.
        Drawable result = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(Base64Codec.decode(base64Data));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Zero or negative densities fall back to 240.
            if (sourceDensity <= 0) {
                sourceDensity = 240;
            }
            options.inDensity = sourceDensity;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bais, null, options);
            result = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable th) {
        } finally {
            closeQuietly(bais);
        }
        return result;
    }

    /**
     * Closes and discards any error; null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }
}
