/*
 * Binder marker interface that declares nothing beyond IInterface.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface OooOo00 extends IInterface {
}
