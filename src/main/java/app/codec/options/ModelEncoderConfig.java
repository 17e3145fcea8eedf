/*
 * Fills an EncoderConfig with 90 class-to-encoder pairs in a single configure call, each pairing a
 * class with the shared INSTANCE of its encoder. Reading an encoder's INSTANCE field initializes
 * that encoder class, so the first call that names an encoder runs its static block and builds its
 * FieldDescriptors. Once configure returns, the builder has had an encoder registered for every
 * class listed here.
 */
package app.codec.options;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Registers one encoder per logged type on an EncoderConfig. The class holds no state, so the
 * single INSTANCE can be reused for any builder.
 */
public final class ModelEncoderConfig implements Configurator {
    
 /**
  * Calls registerEncoder once per class, with no branching. Each class appears exactly once in the
  * list, so no two calls here share a key class.
  */
 @Override
 public void configure (EncoderConfig<?> registryBuilder) {
      // The generic registerEncoder signature makes the compiler check that each encoder accepts
      // its class. For example, ModelDownloadEncoder implements ObjectEncoder<ExtraHolderTwo> and
      // is registered for ExtraHolderTwo.class. Supporting a new type means adding a line here
      // with a matching encoder.
      registryBuilder.registerEncoder (FaceResult.class, FaceResultEncoder.INSTANCE);
    registryBuilder.registerEncoder (RemoteModelConfig.class, AppInfoEncoder.INSTANCE);
    registryBuilder.registerEncoder (PlaceholderFour.class, ModelDownloadLogEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorConfigKey.class, ModelUpdateInfoEncoder.INSTANCE);
    registryBuilder.registerEncoder (StrictIdentityTwo.class, RemoteModelEncoder.INSTANCE);
    registryBuilder.registerEncoder (StrictIdentityThree.class, DownloadConditionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorSettings.class, ModelOptionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceLogHolder.class, InferenceLogEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (EventSnapshot.class, EventSnapshotEncoder.INSTANCE);
    registryBuilder.registerEncoder (ErrorRecord.class, ErrorEncoder2.INSTANCE);
    registryBuilder.registerEncoder (OptionsKey.class, TypeDimsEncoder.INSTANCE);
    registryBuilder.registerEncoder (OptionsError.class, OptionsErrorEncoder.INSTANCE);
    registryBuilder.registerEncoder (ContourInfo.class, ContourInfoEncoder.INSTANCE);
    // StubEta and FaceDetectorOptions, two lines down, take two different encoders,
    // FaceDetectorOptionsEncoder and FaceDetectorOptionsEncoder2; the key class, not the encoder's
    // name, decides which one applies.
    registryBuilder.registerEncoder (StubEta.class, FaceDetectorOptionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (LogHolder.class, LogHolderEncoder.INSTANCE);
    registryBuilder.registerEncoder (FaceDetectorOptions.class, FaceDetectorOptionsEncoder2.INSTANCE);
    registryBuilder.registerEncoder (ImageInfo.class, ErrorCodeEncoder2.INSTANCE);
    registryBuilder.registerEncoder (RecognizerLogEvent.class, RecognizerEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (RecognizerSetup.class, RecognizerModeEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsG.class, BarcodeScanEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (NonComparable.class, FormatEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsI.class, ErrorCodeEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
    // ConnectionException.INSTANCE is registered as the encoder for NonComparableTwo; as on every
    // line, the compiler requires it to accept that class.
    registryBuilder.registerEncoder (NonComparableTwo.class, ConnectionException.INSTANCE);
    registryBuilder.registerEncoder (StubEpsilon.class, DetectorInitStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubBeta.class, LabelStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (PlaceholderThree.class, DetectorRequestEncoder.INSTANCE);
    registryBuilder.registerEncoder (StrictIdentityOne.class, ObjectDetectorOptionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (PlaceholderSix.class, DetectorErrorEncoder.INSTANCE);
    registryBuilder.registerEncoder (PlaceholderFive.class, ObjectDetectionEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsF.class, ImageClassificationEncoder.INSTANCE);
    registryBuilder.registerEncoder (PlaceholderSeven.class, ImageDetectionEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorModelKey.class, DetectorModesEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsD.class, ObjectEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (ModelCacheKey.class, StreamDetectorOptionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsJ.class, SmartReplyEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsH.class, ConfidenceEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubLambda.class, LanguageIdEventEncoder.INSTANCE);
    // AppUtil maps to LanguageIdOptionsEncoder, whose three threshold descriptors are numbered 1
    // to 3. StubKappa, three lines down, maps to IdentifiedLanguagesEncoder, which has a single
    // field.
    registryBuilder.registerEncoder (AppUtil.class, LanguageIdOptionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubIota.class, IdentifiedLanguageEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubTheta.class, LanguageConfidenceEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubKappa.class, IdentifiedLanguagesEncoder.INSTANCE);
    registryBuilder.registerEncoder (TranslateLogEvent.class, TranslateEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubGamma.class, TranslatorOptionsEncoder.INSTANCE);
    // This run pairs the empty InferenceCommon event classes, and InferenceLogEvent, with encoders
    // of matching names. ImageLabelingEvent sits among them with ImageLabelingEventEncoder, whose
    // fields are inferenceCommonLogEvent, options and imageInfo.
    registryBuilder.registerEncoder (InferenceCommonEvent.class, InferenceCommonEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (EncoderConstants.class, EncoderConstantsEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceLogEvent2.class, ImageInfoEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceCommonDetailEvent.class, InferenceCommonDetailEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceLogEvent.class, InferenceLogEventEncoder2.INSTANCE);
    registryBuilder.registerEncoder (InferenceCommonExtraEvent.class, InferenceCommonExtraEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceCommonOptionsEvent.class, InferenceCommonOptionsEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceCommonImageEvent.class, InferenceCommonImageEncoder.INSTANCE);
    registryBuilder.registerEncoder (ImageLabelingEvent.class, ImageLabelingEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceCommonAltEvent.class, InferenceCommonAltEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceCommonSecondEvent.class, InferenceCommonSecondEncoder.INSTANCE);
    registryBuilder.registerEncoder (BarcodeResult.class, ErrorCodeEncoder.INSTANCE);
    registryBuilder.registerEncoder (ImageStats.class, ModelOptionsEncoder2.INSTANCE);
    registryBuilder.registerEncoder (ModelInfo.class, InferenceEventEncoder3.INSTANCE);
    // ExtraHolderTwo and ModelStatus take encoders with the same field names and numbers, except
    // field 2: isDownloaded for the first, isSuccessful for the second.
    registryBuilder.registerEncoder (ExtraHolderTwo.class, ModelDownloadEncoder.INSTANCE);
    registryBuilder.registerEncoder (ModelStatus.class, ModelStatusEncoder.INSTANCE);
    registryBuilder.registerEncoder (LogEventEvent.class, LogEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (BarcodeScanEvent.class, BarcodeEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (MaskOptions.class, LatencyStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (EventCountEvent.class, EventCountEncoder.INSTANCE);
    registryBuilder.registerEncoder (ModelEventEvent.class, ModelEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceEvent2.class, InferenceEventEncoder2.INSTANCE);
    registryBuilder.registerEncoder (InferenceOptions.class, DetectionEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceEvent.class, InferenceEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (BarcodeScanStatsEvent.class, BarcodeScanEncoder.INSTANCE);
    registryBuilder.registerEncoder (ModelOptions.class, DurationStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (MlEncoderRegistry.class, ErrorStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceStats.class, InferenceEventStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectionResult.class, DetectionResultEncoder.INSTANCE);
    registryBuilder.registerEncoder (ErrorInfo.class, StatsSummaryEncoder.INSTANCE);
    registryBuilder.registerEncoder (EventKey.class, ErrorEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (InferenceSummaryHolder.class, InferenceSummaryEncoder.INSTANCE);
    registryBuilder.registerEncoder (ErrorWithImage.class, ErrorWithImageEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectionEvent.class, InferenceStatsEncoder.INSTANCE);
    registryBuilder.registerEncoder (ErrorHolder.class, ErrorEncoder.INSTANCE);
    registryBuilder.registerEncoder (ModelInfoHolder.class, ErrorSummaryEncoder.INSTANCE);
    registryBuilder.registerEncoder (ExtraHolder.class, ImageInputEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubZeta.class, ApiEncoder.INSTANCE);
    // CameraEvent is an empty class; its encoder is CameraEventEncoder.
    registryBuilder.registerEncoder (CameraEvent.class, CameraEventEncoder.INSTANCE);
    // DetectionCallbacks and StubAlpha, on the next line, use encoders whose fields 2 and 3 are
    // eventType and errorCode; field 1 is detectorOptions for the first and options for the
    // second.
    registryBuilder.registerEncoder (DetectionCallbacks.class, DetectorEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (StubAlpha.class, OptionsEventEncoder.INSTANCE);
    registryBuilder.registerEncoder (PlaceholderOne.class, EventEncoder.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsC.class, ErrorEventEncoder2.INSTANCE);
    registryBuilder.registerEncoder (DetectorUtilsA.class, ErrorEventEncoder3.INSTANCE);
    registryBuilder.registerEncoder (LegacyHolder.class, LegacyEncoder.INSTANCE);
    // The list ends here; configure adds nothing after ExtraOptions, so a class missing from these
    // lines gets no encoder from this configurator.
    registryBuilder.registerEncoder (ExtraOptions.class, ImageInfoEncoder.INSTANCE);  
 }       

 /**
  * Typed as Configurator, so callers see only configure; it is created at class initialization and
  * shared by every caller.
  */
 public static final Configurator INSTANCE = new ModelEncoderConfig ();

 /**
  * Private, so INSTANCE is the only way to obtain this configurator.
  */
 private ModelEncoderConfig () { }
}
