/*
 * Checked exception that keeps a message and the underlying cause together.
 */
package com.xiaomi.mipush.sdk;

/**
 * A push client failure, such as a container payload that cannot be decrypted.
 */
public class PushException extends Exception {
  public PushException(String message, Throwable cause) {
    super(message, cause);
  }
}
