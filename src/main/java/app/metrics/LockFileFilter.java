package app.metrics;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Finds any file that doesn't end with .lock
 * 获取不是.lock 结尾的文件
 *
 */
class LockFileFilter implements FilenameFilter {

    /** {@inheritDoc} */
    @Override
    public boolean accept(File file, String s) {
        // Rejects empty names and names ending in .lock in any case, e.g. DATA.LOCK.
        return !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".lock"));
    }
}
