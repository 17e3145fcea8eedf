package com.google.android.gms.dynamite;

/**
 * All fields start at 0, meaning nothing is chosen until a strategy fills them.
 */
public final class Oooo0 {
	// Version reported by Oooo000.OooO0O0
	public int OooO00o = 0;
	// Version reported by Oooo000.OooO00o
	public int OooO0O0 = 0;
	// 0 when no version is available, -1 to pick OooO00o, 1 to pick OooO0O0
	public int OooO0OO = 0;
}
