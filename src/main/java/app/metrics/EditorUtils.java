/*
 * Saves SharedPreferences edits with apply, which writes to disk asynchronously.
 */
package app.metrics;

import android.content.SharedPreferences;

public final class EditorUtils {
    public static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
