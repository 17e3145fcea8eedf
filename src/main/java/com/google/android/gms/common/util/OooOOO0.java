package com.google.android.gms.common.util;

public final class OooOOO0 {
	// Milliseconds to seconds; -1 is passed through unchanged
	public static int OooO00o(int millis) {
		if (millis == -1)
			return -1;
		// Integer division truncates: 1999 gives 1 and 999 gives 0.
		return millis / 1000;
	}
}
