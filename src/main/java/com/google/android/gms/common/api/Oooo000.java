/*
 * Empty package-private final class with no fields or methods.
 */
package com.google.android.gms.common.api;

final class Oooo000 {
}
