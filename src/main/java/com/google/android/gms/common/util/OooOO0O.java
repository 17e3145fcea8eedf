/*
 * Static checks of whether Build.VERSION.SDK_INT is at or above one fixed API level each. The
 * platform value is read fresh on every call, and nothing is stored.
 */
package com.google.android.gms.common.util;

import android.os.Build;

public final class OooOO0O {
	public static boolean OooO00o() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	public static boolean OooO0O0() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
	}

	public static boolean OooO0OO() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
	}

	public static boolean OooO0Oo() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean OooO0o() {
		// This method tests O and the next one tests N, so the order in the source does not follow
		// API level order.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	}

	public static boolean OooO0o0() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	public static boolean OooO0oO() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
	}
}
