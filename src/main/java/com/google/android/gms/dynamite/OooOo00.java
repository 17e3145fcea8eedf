/*
 * Holder for one public Cursor; neither constructor sets it.
 */
package com.google.android.gms.dynamite;

import android.database.Cursor;

final class OooOo00 {
	public Cursor OooO00o;
	OooOo00(OooO0O0_2 unused) {}
	private OooOo00() {}
}
