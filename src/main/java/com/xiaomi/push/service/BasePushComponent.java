/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.xiaomi.push.service;

public abstract class BasePushComponent {}
