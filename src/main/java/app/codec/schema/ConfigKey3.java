/*
 * Final class that overrides equals and hashCode; both methods throw when called.
 */
package app.codec.schema;

public final class ConfigKey3 {
	@Override
	public final boolean equals(Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
