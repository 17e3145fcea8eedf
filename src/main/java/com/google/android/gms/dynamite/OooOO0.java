package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOO0 implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String module, DynamiteModule.VersionPolicy.IVersions versionProvider) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

		// Only the remote version is asked, with false. The local version of the result stays 0.
		result.remoteVersion = versionProvider.zzb(context, module, false);

		// Any nonzero version gives 1, and 0 gives 0.
		if (result.remoteVersion == 0) {
			result.selection = 0;
		} else {
			result.selection = 1;
		}

		return result;
	}
}
