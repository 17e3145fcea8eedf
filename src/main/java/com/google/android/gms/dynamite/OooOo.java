package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * The local version (zza) is the fixed version and the remote one (zzb) is always 0. The second constructor argument
 * is not kept.
 */
final class OooOo implements DynamiteModule.VersionPolicy.IVersions {
	private final int OooO00o;

	public OooOo(int version, int unused) {
		this.OooO00o = version;
	}

	@Override
	public final int zzb(Context context, String module, boolean checkModules) {
		return 0;
	}

	@Override
	public final int zza(Context context, String module) {
		return this.OooO00o;
	}
}
