/*
 * An immutable value object whose ten fields are copied once from a RecognitionConfigBuilder, in a
 * constructor that only same-package code can call. Each getter returns its stored field directly
 * and carries a ProtoField tag. The tags in use are 1, 2, 4, 5 and 8 through 13, each once. Any
 * field never set on the builder stays null here.
 */
package app.codec.schema;

public final class RecognitionConfig {

  private final Integer maxAlternatives;

  private final String languageTag;

  private final String model;

  private final String encoding;

  private final String sampleRate;

  private final ImmutableList<String> alternatives;

  private final String dialect;

  private final Boolean punctuationEnabled;

  private final Boolean wordLevelEnabled;

  private final Boolean timestampsEnabled;

  /**
   * Callers such as the builder's build pass null for tag. Setter calls made later on the builder
   * do not change this instance's fields, but the alternatives list reference is the same object
   * the builder holds.
   */
  RecognitionConfig(RecognitionConfigBuilder builder, PrivateMarkerB tag) {
    this.model = builder.model;
    this.encoding = builder.encoding;
    this.languageTag = builder.languageTag;
    this.sampleRate = builder.sampleRate;
    this.alternatives = builder.alternatives;
    this.dialect = builder.dialect;
    this.punctuationEnabled = builder.punctuationEnabled;
    this.wordLevelEnabled = builder.wordLevelEnabled;
    this.timestampsEnabled = builder.timestampsEnabled;
    this.maxAlternatives = builder.maxAlternatives;
  }

  /**
   * The getters are declared out of tag order, so the ProtoField number, not the position in the
   * class, pairs each getter with its tag.
   */
  @ProtoField(tag = 4)
  public final String getLanguageTag() {
    return this.languageTag;
  }

  @ProtoField(tag = 8)
  public final ImmutableList<String> getAlternatives() {
    return this.alternatives;
  }

  @ProtoField(tag = 10)
  public final Boolean isPunctuationEnabled() {
    return this.punctuationEnabled;
  }

  @ProtoField(tag = 12)
  public final Boolean isTimestampsEnabled() {
    return this.timestampsEnabled;
  }

  @ProtoField(tag = 11)
  public final Boolean isWordLevelEnabled() {
    return this.wordLevelEnabled;
  }

  @ProtoField(tag = 1)
  public final String getModel() {
    return this.model;
  }

  @ProtoField(tag = 13)
  public final Integer getMaxAlternatives() {
    // When the value was set through the builder it is never negative, because the setter clears
    // the sign bit.
    return this.maxAlternatives;
  }

  @ProtoField(tag = 2)
  public final String getEncoding() {
    return this.encoding;
  }

  @ProtoField(tag = 9)
  public final String getDialect() {
    return this.dialect;
  }

  @ProtoField(tag = 5)
  public final String getSampleRate() {
    return this.sampleRate;
  }
}
