/*
 * Empty public interface that declares no methods.
 */
package com.google.android.gms.common.api.internal;

public interface OooOO0O {
}
