/*
 * Reports a file's size in bytes from its path, via File.length.
 */
package app.metrics;

import java.io.File;

public final class StatFileUtils {
    /**
     * Size in bytes of the file at path; 0 when it does not exist.
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }
}
