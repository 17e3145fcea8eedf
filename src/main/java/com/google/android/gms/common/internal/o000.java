/*
 * Empty package-private final class with no fields or methods.
 */
package com.google.android.gms.common.internal;

final class o000 {
}
