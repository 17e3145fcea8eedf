/*
 * Runs one ClientReport through TinyDataStore.processTask while holding both the in-process
 * TinyDataStore.lock monitor and an exclusive file lock on tiny_data.lock in the app's files
 * directory. This keeps threads, and any processes sharing that directory, from processing at the
 * same time.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.ClientReport;
import app.metrics.CloseHelper;
import app.metrics.FileUtils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

class TinyDataLockTask implements Runnable {
  final Context appContext;
  final ClientReport task;

  TinyDataLockTask(Context context, ClientReport task) {
    this.appContext = context;
    this.task = task;
  }

  @Override
  public void run() {
    FileLock lock = null;
    RandomAccessFile file = null;
    synchronized (TinyDataStore.lock) {
      try {
        File lockFile = new File(this.appContext.getFilesDir(), "tiny_data.lock");
        FileUtils.ensureFileExists(lockFile);
        file = new RandomAccessFile(lockFile, "rw");
        // Blocks until the file lock is free; any exception is logged, not thrown.
        lock = file.getChannel().lock();
        TinyDataStore.processTask(this.appContext, this.task);
      } catch (Exception e) {
        Logger2.logError(e);
      } finally {
        // The lock is released here and the file closed even when processing fails.
        if ((lock != null) && (lock.isValid())) {
          try {
            lock.release();
          } catch (IOException e) {
            Logger2.logError(e);
          }
        }
        CloseHelper.closeQuietly(file);
      }
    }
  }
}
