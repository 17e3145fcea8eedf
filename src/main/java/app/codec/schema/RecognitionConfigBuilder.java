/*
 * A mutable, chainable builder for RecognitionConfig. Its package-private fields are read directly
 * by the RecognitionConfig constructor when build is called. Every setter returns this so that
 * calls can be chained. Fields that are never set stay null in the built object.
 */
package app.codec.schema;

public final class RecognitionConfigBuilder {
  String model;
  String encoding;
  String languageTag;
  String sampleRate;
  ImmutableList<String> alternatives;
  String dialect;
  Boolean punctuationEnabled;
  Boolean wordLevelEnabled;
  Boolean timestampsEnabled;
  Integer maxAlternatives;

  public final RecognitionConfigBuilder setMaxAlternatives(Integer num) {
    // Clears the sign bit: 5 stays 5, and -1 becomes 2147483647. A null argument throws
    // NullPointerException from intValue.
    this.maxAlternatives = Integer.valueOf(num.intValue() & Integer.MAX_VALUE);
    return this;
  }

  public final RecognitionConfig build() {
    // Each call makes a new config that captures the field values current at that moment, so the
    // builder can be changed and built again.
    return new RecognitionConfig(this, null);
  }

  /**
   * Stores into dialect, the field that getDialect reads back from the built config.
   */
  public final RecognitionConfigBuilder setDialectName(String str) {
    this.dialect = str;
    return this;
  }

  public final RecognitionConfigBuilder setModel(String str) {
    this.model = str;
    return this;
  }

  public final RecognitionConfigBuilder setEncoding(String str) {
    this.encoding = str;
    return this;
  }

  public final RecognitionConfigBuilder setTimestampsEnabled(Boolean bool) {
    this.timestampsEnabled = bool;
    return this;
  }

  public final RecognitionConfigBuilder setPunctuationEnabled(Boolean bool) {
    this.punctuationEnabled = bool;
    return this;
  }

  public final RecognitionConfigBuilder setWordLevelEnabled(Boolean bool) {
    this.wordLevelEnabled = bool;
    return this;
  }

  /**
   * The list is stored by reference, and that same reference goes to every config built
   * afterwards.
   */
  public final RecognitionConfigBuilder setAlternatives(ImmutableList<String> immutableList) {
    this.alternatives = immutableList;
    return this;
  }

  public final RecognitionConfigBuilder setLanguageTag(String str) {
    this.languageTag = str;
    return this;
  }

  public final RecognitionConfigBuilder setDialect(String str) {
    this.sampleRate = str;
    return this;
  }
}
