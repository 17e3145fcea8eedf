/*
 * Declares the register and unregister calls that every channel implementation must provide.
 */
package com.xiaomi.mipush.sdk;

/**
 * A vendor push channel manager, made by reflection from AssemblePushRegistry's class and factory
 * method names.
 */
public interface AssemblePushManager {
  void register();

  void unregister();
}
