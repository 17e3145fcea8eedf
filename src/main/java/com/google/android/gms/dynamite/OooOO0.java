package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOO0 implements DynamiteModule.OooO0O0_2 {
	@Override
	public final Oooo0 OooO00o(Context context, String module, Oooo000 versionProvider) throws DynamiteModule.OooO00o_2 {
		Oooo0 result = new Oooo0();

		// Only OooO00o is asked, with false. OooO00o of the result stays 0.
		result.OooO0O0 = versionProvider.OooO00o(context, module, false);

		// Any nonzero version gives 1, and 0 gives 0.
		if (result.OooO0O0 == 0) {
			result.OooO0OO = 0;
		} else {
			result.OooO0OO = 1;
		}

		return result;
	}
}
