/*
 * An empty interface with no methods, usable only as a marker type.
 */
package com.google.android.gms.common.internal;

public interface o00O000 {
}
