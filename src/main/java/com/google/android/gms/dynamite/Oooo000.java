package com.google.android.gms.dynamite;

import android.content.Context;

public interface Oooo000 {
	/**
	 * Only this method may throw DynamiteModule.LoadingException, which the strategies pass on.
	 */
	int OooO00o(Context context, String name, boolean allowUpdate) throws DynamiteModule.LoadingException;

	int OooO0O0(Context context, String name);
}
