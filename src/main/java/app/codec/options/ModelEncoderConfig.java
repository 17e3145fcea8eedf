package app.codec.options;

import app.encoders.config.Configurator;
import app.encoders.config.RegistryBuilder;

/**
 * Registers one encoder per logged type on a RegistryBuilder. The class holds no state, so the
 * single INSTANCE can be reused for any builder.
 */
public final class ModelEncoderConfig implements Configurator {
    
 @Override
 public void configure (RegistryBuilder<?> registryBuilder) {
      // The encoders in this package cast their argument to their own type inside encode. Pairing
      // a class with an encoder of another type would therefore fail with ClassCastException when
      // encoding, not at registration.
      registryBuilder.register (FaceResult.class, FaceResultEncoder.INSTANCE);
    registryBuilder.register (RemoteModelConfig.class, AppInfoEncoder.INSTANCE);
    registryBuilder.register (PlaceholderFour.class, ModelDownloadLogEncoder.INSTANCE);
    registryBuilder.register (DetectorConfigKey.class, ModelUpdateInfoEncoder.INSTANCE);
    registryBuilder.register (StrictIdentityTwo.class, RemoteModelEncoder.INSTANCE);
    registryBuilder.register (StrictIdentityThree.class, DownloadConditionsEncoder.INSTANCE);
    registryBuilder.register (DetectorSettings.class, ModelOptionsEncoder.INSTANCE);
    registryBuilder.register (InferenceLogHolder.class, InferenceLogEventEncoder.INSTANCE);
    registryBuilder.register (EventSnapshot.class, EventSnapshotEncoder.INSTANCE);
    registryBuilder.register (ErrorRecord.class, ErrorEncoder2.INSTANCE);
    registryBuilder.register (OptionsKey.class, TypeDimsEncoder.INSTANCE);
    registryBuilder.register (OptionsError.class, OptionsErrorEncoder.INSTANCE);
    registryBuilder.register (ContourInfo.class, ContourInfoEncoder.INSTANCE);
    registryBuilder.register (StubEta.class, FaceDetectorOptionsEncoder.INSTANCE);
    registryBuilder.register (LogHolder.class, LogHolderEncoder.INSTANCE);
    registryBuilder.register (FaceDetectorOptions.class, FaceDetectorOptionsEncoder2.INSTANCE);
    registryBuilder.register (FormatOptions.class, ErrorCodeEncoder2.INSTANCE);
    registryBuilder.register (RecognizerLogEvent.class, RecognizerEventEncoder.INSTANCE);
    registryBuilder.register (RecognizerSetup.class, RecognizerModeEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsG.class, BarcodeScanEventEncoder.INSTANCE);
    registryBuilder.register (ScannerPool.class, FormatEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsI.class, ErrorCodeEventEncoder.INSTANCE);
    registryBuilder.register (DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
    registryBuilder.register (NonComparableTwo.class, ConnectionException.INSTANCE);
    registryBuilder.register (StubEpsilon.class, DetectorInitStatsEncoder.INSTANCE);
    registryBuilder.register (StubBeta.class, LabelStatsEncoder.INSTANCE);
    registryBuilder.register (PlaceholderThree.class, DetectorRequestEncoder.INSTANCE);
    registryBuilder.register (StrictIdentityOne.class, ObjectDetectorOptionsEncoder.INSTANCE);
    registryBuilder.register (PlaceholderSix.class, DetectorErrorEncoder.INSTANCE);
    registryBuilder.register (PlaceholderFive.class, ObjectDetectionEventEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsF.class, ImageClassificationEncoder.INSTANCE);
    registryBuilder.register (PlaceholderSeven.class, ImageDetectionEventEncoder.INSTANCE);
    registryBuilder.register (DetectorModelKey.class, DetectorModesEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsD.class, ObjectEventEncoder.INSTANCE);
    registryBuilder.register (ModelCacheKey.class, StreamDetectorOptionsEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsJ.class, SmartReplyEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsH.class, ConfidenceEncoder.INSTANCE);
    registryBuilder.register (StubLambda.class, LanguageIdEventEncoder.INSTANCE);
    registryBuilder.register (AppUtil.class, LanguageIdOptionsEncoder.INSTANCE);
    registryBuilder.register (StubIota.class, StubIotaEncoder.INSTANCE);
    registryBuilder.register (StubTheta.class, LanguageConfidenceEncoder.INSTANCE);
    registryBuilder.register (StubKappa.class, IdentifiedLanguagesEncoder.INSTANCE);
    registryBuilder.register (TranslateLogEvent.class, TranslateEventEncoder.INSTANCE);
    registryBuilder.register (StubGamma.class, TranslatorOptionsEncoder.INSTANCE);
    registryBuilder.register (InferenceCommonEvent.class, InferenceCommonEventEncoder.INSTANCE);
    registryBuilder.register (EncoderConstants.class, EncoderConstantsEncoder.INSTANCE);
    registryBuilder.register (InferenceLogEvent2.class, ImageInfoEventEncoder.INSTANCE);
    registryBuilder.register (InferenceCommonDetailEvent.class, InferenceCommonDetailEncoder.INSTANCE);
    registryBuilder.register (InferenceLogEvent.class, InferenceLogEventEncoder2.INSTANCE);
    registryBuilder.register (InferenceCommonExtraEvent.class, InferenceCommonExtraEncoder.INSTANCE);
    registryBuilder.register (InferenceCommonOptionsEvent.class, InferenceCommonOptionsEncoder.INSTANCE);
    registryBuilder.register (InferenceCommonImageEvent.class, InferenceCommonImageEncoder.INSTANCE);
    registryBuilder.register (ImageLabelingEvent.class, ImageLabelingEventEncoder.INSTANCE);
    registryBuilder.register (InferenceCommonAltEvent.class, InferenceCommonAltEncoder.INSTANCE);
    registryBuilder.register (InferenceCommonSecondEvent.class, InferenceCommonSecondEncoder.INSTANCE);
    registryBuilder.register (BarcodeResult.class, ErrorCodeEncoder.INSTANCE);
    registryBuilder.register (ImageStats.class, ModelOptionsEncoder2.INSTANCE);
    registryBuilder.register (ModelInfo.class, InferenceEventEncoder3.INSTANCE);
    registryBuilder.register (ExtraHolderTwo.class, ModelDownloadEncoder.INSTANCE);
    registryBuilder.register (ModelStatus.class, ModelStatusEncoder.INSTANCE);
    registryBuilder.register (LogEventEvent.class, LogEventEncoder.INSTANCE);
    registryBuilder.register (BarcodeScanEvent.class, BarcodeEventEncoder.INSTANCE);
    registryBuilder.register (ProcessingStatus.class, LatencyStatsEncoder.INSTANCE);
    registryBuilder.register (EventCountEvent.class, EventCountEncoder.INSTANCE);
    registryBuilder.register (ModelEventEvent.class, ModelEventEncoder.INSTANCE);
    registryBuilder.register (InferenceEvent2.class, InferenceEventEncoder2.INSTANCE);
    registryBuilder.register (DetectionLog.class, DetectionEventEncoder.INSTANCE);
    registryBuilder.register (InferenceEvent.class, InferenceEventEncoder.INSTANCE);
    registryBuilder.register (BarcodeScanStatsEvent.class, BarcodeScanEncoder.INSTANCE);
    registryBuilder.register (ModelOptions.class, DurationStatsEncoder.INSTANCE);
    registryBuilder.register (InferenceStatsSource.class, InferenceStatsSourceEncoder.INSTANCE);
    registryBuilder.register (InferenceStats.class, InferenceEventStatsEncoder.INSTANCE);
    registryBuilder.register (DetectionResult.class, DetectionResultEncoder.INSTANCE);
    registryBuilder.register (ErrorInfo.class, StatsSummaryEncoder.INSTANCE);
    registryBuilder.register (ErrorEventHolder.class, ErrorEventEncoder.INSTANCE);
    registryBuilder.register (InferenceSummaryHolder.class, InferenceSummaryEncoder.INSTANCE);
    registryBuilder.register (ErrorWithImage.class, ErrorWithImageEncoder.INSTANCE);
    registryBuilder.register (DetectorEventHolder.class, InferenceStatsEncoder.INSTANCE);
    registryBuilder.register (ErrorHolder.class, LabelEncoder.INSTANCE);
    registryBuilder.register (ModelInfoHolder.class, ErrorSummaryEncoder.INSTANCE);
    registryBuilder.register (ExtraHolder.class, ExtraHolderEncoder.INSTANCE);
    registryBuilder.register (StubZeta.class, ApiEncoder.INSTANCE);
    registryBuilder.register (CameraEvent.class, CameraEventEncoder.INSTANCE);
    registryBuilder.register (DetectionCallbacks.class, DetectorEventEncoder.INSTANCE);
    registryBuilder.register (StubAlpha.class, OptionsEventEncoder.INSTANCE);
    registryBuilder.register (PlaceholderOne.class, EventEncoder.INSTANCE);
    registryBuilder.register (DetectorUtilsC.class, ErrorEventEncoder2.INSTANCE);
    registryBuilder.register (DetectorUtilsA.class, ErrorEventEncoder3.INSTANCE);
    registryBuilder.register (LegacyHolder.class, LegacyEncoder.INSTANCE);  
 }       

 /**
  * Shared configurator; the private constructor keeps it the only instance.
  */
 public static final Configurator INSTANCE = new ModelEncoderConfig ();

 /**
  * Blocks outside construction so INSTANCE stays the single configurator.
  */
 private ModelEncoderConfig () { }
}
