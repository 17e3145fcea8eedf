/*
 * Chainable builder of five strings, three Boolean flags, a count and a string list; build hands
 * the builder to RemoteModelConfig's constructor with null as its second argument. Each setter
 * stores one field and returns this.
 */
package app.codec.options;

import java.util.List;

public final class InferenceLogBuilder {
  /**
   * Fields never set stay null when build runs.
   */
  String stringA;
  String stringB;
  Boolean hasFlag;
  Integer intCount;
  String stringE;
  String stringC;
  String stringD;
  Boolean hasFlagB;
  Boolean hasFlagC;
  List<String> stringList;

  /**
   * The value is unboxed, so null throws NullPointerException; for example, -5 is stored as
   * 2147483643.
   */
  public InferenceLogBuilder setIntCount(Integer value) {
    // clears the sign bit so the stored value is never negative
    intCount = Integer.valueOf(value.intValue() & 0x7FFFFFFF);
    return this;
  }

  public RemoteModelConfig build() {
    return new RemoteModelConfig(this, null);
  }

  public InferenceLogBuilder setStringE(String value) {
    stringE = value;
    return this;
  }

  public InferenceLogBuilder setStringA(String value) {
    stringA = value;
    return this;
  }

  public InferenceLogBuilder setStringB(String value) {
    stringB = value;
    return this;
  }

  public InferenceLogBuilder setFlag(Boolean value) {
    hasFlag = value;
    return this;
  }

  public InferenceLogBuilder setFlagB(Boolean value) {
    hasFlagB = value;
    return this;
  }

  public InferenceLogBuilder setFlagC(Boolean value) {
    hasFlagC = value;
    return this;
  }

  /**
   * Only the reference is stored, so later changes the caller makes to the list show through here.
   */
  public InferenceLogBuilder setStringList(List<String> value) {
    stringList = value;
    return this;
  }

  public InferenceLogBuilder setStringD(String value) {
    stringC = value;
    return this;
  }

  public InferenceLogBuilder setStringF(String value) {
    stringD = value;
    return this;
  }
}
