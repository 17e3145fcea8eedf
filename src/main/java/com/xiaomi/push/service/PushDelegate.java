/*
 * Static forwarding point to two handlers: PushListener reads, judges and handles received
 * containers, and MessageCallback clears messages or targets and takes received ones. Each
 * forwarder checks that its handler and its argument are non-null; if not it logs and returns
 * null, false or nothing.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.PushActionContainer;

import android.content.Context;

import java.util.Map;

public class PushDelegate {
  public interface PushListener {
    Map<String, String> getExtras(Context context, PushActionContainer container);
    boolean judgeMessage(Context context, PushActionContainer container,
                         boolean containAppField);
    void handleMessage(Context context, PushActionContainer container);
  }

  public interface MessageCallback {
    void clearTarget(String packageName);
    void clearMessage(PushActionContainer container);
    boolean handleReceiveMessage(PushActionContainer container);
  }

  /**
   * Both handlers live in static fields, so every caller in the process shares the same pair.
   */
  private static PushListener listener;
  private static MessageCallback callback;

  public static Map<String, String> getExtras(Context context, PushActionContainer container) {
    if (listener == null || container == null) {
      Logger2.info("pepa listener or container is null");
      return null;
    }
    return listener.getExtras(context, container);
  }

  public static void handleMessage(Context context, PushActionContainer container) {
    if (listener == null || container == null) {
      Logger2.info("handle msg wrong");
      return;
    }
    listener.handleMessage(context, container);
  }

  public static void clearMessage(PushActionContainer container) {
    if (callback == null || container == null) {
      Logger2.info("pepa clearMessage is null");
      return;
    }
    callback.clearMessage(container);
  }

  /**
   * Only null is rejected; an empty package name is still forwarded to the callback.
   */
  public static void clearTarget(String packageName) {
    if (callback == null || packageName == null) {
      Logger2.info("pepa clearMessage is null");
      return;
    }
    callback.clearTarget(packageName);
  }

  /**
   * False means either the callback declined or no callback is set; the caller cannot tell these
   * apart.
   */
  public static boolean handleReceiveMessage(PushActionContainer container) {
    if (callback == null || container == null) {
      Logger2.info("pepa handleReceiveMessage is null");
      return false;
    }
    return callback.handleReceiveMessage(container);
  }

  /**
   * containAppField is passed to the listener unchanged; a missing listener or container gives
   * false.
   */
  public static boolean judgeReceiveMessage(Context context, PushActionContainer container,
                                            boolean containAppField) {
    if (listener == null || container == null) {
      Logger2.info("pepa judement listener or container is null");
      return false;
    }
    return listener.judgeMessage(context, container, containAppField);
  }
}
