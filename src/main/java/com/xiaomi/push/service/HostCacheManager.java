/*
 * Collects HostStatCallback instances in a static list; adding one locks the list itself, so calls
 * from several threads do not corrupt it.
 */
package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the callbacks that want to hear about the push host cache.
 */
public class HostCacheManager {
  private static final List<HostStatCallback> callbacks = new ArrayList<>();

  public interface HostStatCallback {
  }

  public static void addCallback(HostStatCallback callback) {
    synchronized (callbacks) {
      callbacks.add(callback);
    }
  }
}
