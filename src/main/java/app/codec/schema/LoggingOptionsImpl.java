/*
 * Immutable DetectorOptions value whose three fields are set once by the constructor and exposed
 * through the interface getters. The library name is returned by getModelName, the flag by
 * isEnabled and the event type by getMaxResults. equals, hashCode and toString are all derived
 * from these three fields only.
 */
package app.codec.schema;

final class LoggingOptionsImpl extends DetectorOptions {
	private final String libraryName;
	private final boolean enableFirelog;
	private final int firelogEventType;

	LoggingOptionsImpl(String libraryName, boolean enableFirelog, int firelogEventType, OptionsFactory factory) {
		this.libraryName = libraryName;
		this.enableFirelog = enableFirelog;
		this.firelogEventType = firelogEventType;
	}

	@Override
	public final String getModelName() {
		return this.libraryName;
	}

	@Override
	public final boolean isEnabled() {
		return this.enableFirelog;
	}

	@Override
	public final int getMaxResults() {
		return this.firelogEventType;
	}

	@Override
	public final boolean equals(Object obj) {
		// equals accepts any DetectorOptions implementation and compares it through its getters,
		// so an instance can be equal to a different class that holds the same three values.
		// libraryName must be non-null, or both equals and hashCode throw.
		if (obj == this) return true;
		if ((obj instanceof DetectorOptions)) {
			DetectorOptions specs = (DetectorOptions) obj;
			return this.libraryName.equals(specs.getModelName()) && this.enableFirelog == specs.isEnabled() && this.firelogEventType == specs.getMaxResults();
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Each step XORs in one field's hash and then multiplies by 1000003. The flag contributes
		// 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so objects that
		// are equal produce the same hash.
		return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
	}

	@Override
	public final String toString() {
		String libraryName = this.libraryName;
		boolean enableFirelog = this.enableFirelog;
		int firelogEventType = this.firelogEventType;
		StringBuilder sb = new StringBuilder();
		sb.append("MLKitLoggingOptions{libraryName=");
		sb.append(libraryName);
		sb.append(", enableFirelog=");
		sb.append(enableFirelog);
		sb.append(", firelogEventType=");
		sb.append(firelogEventType);
		sb.append("}");
		return sb.toString();
	}
}
