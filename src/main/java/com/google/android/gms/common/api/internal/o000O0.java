/*
 * Thread-local Boolean that starts as FALSE on each thread.
 */
package com.google.android.gms.common.api.internal;

final class o000O0 extends ThreadLocal<Boolean> {

	@Override
	protected final Boolean initialValue() {
		return Boolean.FALSE;
	}

}
