/*
 * Builds, once per process, a map from each AssemblePushPlatform to the manager object that
 * AssemblePushRegistry's class and factory method produce, then sends register and unregister to
 * every manager in it. getInstance creates the single instance with double-checked locking on the
 * class. register sets enabled, and unregister acts only while enabled; both hold the instance
 * lock.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the vendor push managers that AssemblePushRegistry names and that this app ships, and
 * registers or unregisters them all at once.
 */
public class SwitchState {
  private static volatile SwitchState instance;
  private final Map<AssemblePushPlatform, AssemblePushManager> managers = new HashMap<>();
  final Context context;
  boolean enabled;

  private SwitchState(Context context) {
    // The application context is kept when there is one, so the long-lived singleton does not hold
    // the caller's context; otherwise the given context is used.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    for (AssemblePushPlatform platform : AssemblePushPlatform.values()) {
      AssemblePushRegistry.ManagerInfo info = AssemblePushRegistry.getManagerInfo(platform);
      if (info == null) {
        continue;
      }
      try {
        // The registry's static factory is called by reflection with the context. A missing class
        // or method lands in the catch, and a result that is not an AssemblePushManager is
        // skipped.
        Object manager = Class.forName(info.className).getMethod(info.methodName, Context.class)
            .invoke(null, this.context);
        if (manager instanceof AssemblePushManager) {
          managers.put(platform, (AssemblePushManager) manager);
        }
      } catch (Exception e) {
        Logger2.debug("ASSEMBLE_PUSH : no manager for " + platform);
      }
    }
  }

  public static SwitchState getInstance(Context context) {
    if (instance == null) {
      synchronized (SwitchState.class) {
        if (instance == null) {
          instance = new SwitchState(context);
        }
      }
    }
    return instance;
  }

  public AssemblePushManager getPlatform(AssemblePushPlatform platform) {
    return managers.get(platform);
  }

  public synchronized void register() {
    enabled = true;
    for (AssemblePushManager manager : managers.values()) {
      manager.register();
    }
  }

  public synchronized void unregister() {
    // An unregister with no register before it does nothing, and a second unregister is ignored
    // until register runs again.
    if (enabled) {
      enabled = false;
      for (AssemblePushManager manager : managers.values()) {
        manager.unregister();
      }
    }
  }
}
