/*
 * Makes sure a file and its folder exist on disk before anything writes to it.
 */
package app.metrics;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the push SDK.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the file, and its folder, when missing. */
    public static void ensureFileExists(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        // createNewFile returns false when another thread or process made the file first, so
        // existence is checked again before failing.
        if (!file.exists() && !file.createNewFile() && !file.exists()) {
            throw new IOException("Cannot create file " + file);
        }
    }
}
