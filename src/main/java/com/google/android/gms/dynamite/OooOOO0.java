/*
 * Version policy that reads the local version first and then the remote one, passing false to zzb
 * when a local version exists and true when it is 0. Selection is 0 when both are 0, -1 when local
 * is at least remote, and 1 otherwise.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOO0 implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String module, DynamiteModule.VersionPolicy.IVersions versionProvider) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

		result.localVersion = versionProvider.zza(context, module);

		// Local 4 asks zzb with false; local 0 asks with true.
		if (result.localVersion != 0) {
			result.remoteVersion = versionProvider.zzb(context, module, false);
		} else {
			result.remoteVersion = versionProvider.zzb(context, module, true);
		}

		int selected;
		if (result.localVersion == 0) {
			if (result.remoteVersion == 0) {
				result.selection = 0;
				return result;
			}
			selected = 0;
		} else {
			selected = result.localVersion;
		}

		// Ties favour the local version: 5 and 5 give -1, while 5 and 6 give 1.
		if (selected >= result.remoteVersion) {
			result.selection = -1;
		} else {
			result.selection = 1;
		}

		return result;
	}
}
