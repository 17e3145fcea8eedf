package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOO implements DynamiteModule.OooO0O0_2 {
	@Override
	public final Oooo0 OooO00o(Context context, String module, Oooo000 versionProvider) throws DynamiteModule.OooO00o_2 {
		Oooo0 result = new Oooo0();

		result.OooO00o = versionProvider.OooO0O0(context, module);
		result.OooO0O0 = versionProvider.OooO00o(context, module, true);

		int selected;
		// Both zero means no version, result 0. With local 0, the remote is compared against 0.
		if (result.OooO00o == 0) {
			if (result.OooO0O0 == 0) {
				result.OooO0OO = 0;
				return result;
			}
			selected = 0;
		} else {
			selected = result.OooO00o;
		}

		// Ties favour OooO0O0: 5 and 5 give 1, while 5 and 4 give -1.
		if (result.OooO0O0 >= selected) {
			result.OooO0OO = 1;
		} else {
			result.OooO0OO = -1;
		}

		return result;
	}
}
