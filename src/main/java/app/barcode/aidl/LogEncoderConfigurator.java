/*
 * Registers an ObjectEncoder singleton for each log event and option class, so an encoder built
 * from this table can serialize a root DetectorOptions and everything nested in it. Encoding
 * starts in DetectorOptionsConfigEncoder. Each context.add of a nested object then uses the
 * encoder registered here for that object's class, so this table decides which code writes each
 * field. The class keeps no state; all results live in the builder that configure fills in.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Table binding each event or option class to the singleton that encodes it. The constructor is
 * private and the class holds no state, so INSTANCE is the only object.
 */
public final class LogEncoderConfigurator implements Configurator {
    /**
     * Typed as the Configurator interface so callers can pass it to an encoder builder's
     * configureWith, which calls configure with that builder.
     */
    public static final Configurator INSTANCE = new LogEncoderConfigurator();

    /**
     * Each call only adds a class-to-encoder pair to builder and returns nothing. The wildcard
     * type lets any EncoderConfig be filled, and pairs for distinct classes do not depend on one
     * another's position.
     */
    @Override
    public final void configure(EncoderConfig<?> builder) {
        // Reading an INSTANCE field initializes that encoder class and runs its static block.
        // Every descriptor in these encoders is therefore built by the end of this method at the
        // latest, not on first encode.
        builder.registerEncoder(DetectorOptions.class, DetectorOptionsConfigEncoder.INSTANCE);
        builder.registerEncoder(RequestConfig.class, SdkInfoEncoder.INSTANCE);
        builder.registerEncoder(ModelDownloadEvent.class, ModelDownloadEventEncoder.INSTANCE);
        // ConnectionEvent always throws EncodingException. If any getter in the encoded tree
        // returns a ConnectionEventData, the nested add fails with "No fields known for
        // ConnectionEventData" and the whole root encode stops there.
        builder.registerEncoder(ConnectionEventData.class, ConnectionEvent.INSTANCE);
        builder.registerEncoder(ThrowingValue.class, ModelEncoder.INSTANCE);
        builder.registerEncoder(ThrowingValueA.class, DownloadConditionsEncoder.INSTANCE);
        // ImageInfoEncoder always throws EncodingException, so an ImageInfoData reached through
        // any nested add ends the encode with a message naming that class.
        builder.registerEncoder(ImageInfoData.class, ImageInfoEncoder.INSTANCE);
        builder.registerEncoder(InterpreterEvent.class, InterpreterEventEncoder.INSTANCE);
        builder.registerEncoder(ResultValues.class, ModelEventEncoder.INSTANCE);
        builder.registerEncoder(Placeholder.class, ErrorCodeEncoder3.INSTANCE);
        builder.registerEncoder(TensorShape.class, TensorShapeEncoder.INSTANCE);
        builder.registerEncoder(ModelLoadConstants.class, OptionsErrorEncoder.INSTANCE);
        builder.registerEncoder(EmptyConfig.class, FaceDetectionEncoder2.INSTANCE);
        builder.registerEncoder(ScanStates.class, FaceDetectorOptionsEncoder.INSTANCE);
        builder.registerEncoder(CompositeKey.class, ImageMetadataEncoder.INSTANCE);
        builder.registerEncoder(LongValues.class, LatencyStatsEncoder.INSTANCE);
        builder.registerEncoder(FaceDetectorOptions.class, FaceOptionsEncoder.INSTANCE);
        builder.registerEncoder(ReservedMarker3.class, ReservedMarker3Encoder.INSTANCE);
        builder.registerEncoder(ImageRecognitionEvent.class, ImageRecognitionEventEncoder.INSTANCE);
        builder.registerEncoder(RecognizerOptions.class, RecognizerOptionsEncoder.INSTANCE);
        builder.registerEncoder(ClientOptions.class, InferenceEventEncoder2.INSTANCE);
        builder.registerEncoder(ScanRequest.class, FormatEncoder.INSTANCE);
        // Trace for tag 58: DetectorOptionsConfigEncoder calls context.add(LOAD_EVENT,
        // event.getCallbacks()). When that value is a DetectionCallbacks, the context takes
        // ErrorCodeWriter from this pair, and its output becomes the body of field 58, which
        // includes the ModelKind from getErrorCode.
        builder.registerEncoder(DetectionCallbacks.class, ErrorCodeWriter.INSTANCE);
        // The registered class must be the one the encoder's encode casts to.
        // DetectorErrorEncoder2 casts to DetectorError, so pairing it with another class would
        // fail with ClassCastException at encode time.
        builder.registerEncoder(DetectorError.class, DetectorErrorEncoder2.INSTANCE);
        builder.registerEncoder(ThrowingEquality.class, ImageLabelerOptionsEncoder.INSTANCE);
        builder.registerEncoder(MarkerTwo.class, InitStatsEncoder.INSTANCE);
        // ConnectionStats writes nothing for MarkerOne; its encode always throws
        // EncodingException, so this pair only gives MarkerOne a failure that names the class.
        builder.registerEncoder(MarkerOne.class, ConnectionStats.INSTANCE);
        builder.registerEncoder(ScanCodes.class, DetectorErrorEncoder.INSTANCE);
        builder.registerEncoder(ObjectDetectorOptions.class, ObjectDetectorOptionsEncoder.INSTANCE);
        // ConstantsHolderAltEncoder always throws EncodingException, so a ConstantsHolderAlt
        // reached by a nested add ends the root encode.
        builder.registerEncoder(ConstantsHolderAlt.class, ConstantsHolderAltEncoder.INSTANCE);
        builder.registerEncoder(EmptyMarker.class, ObjectDetectionEncoder.INSTANCE);
        builder.registerEncoder(SignalMarker.class, ClassificationEncoder.INSTANCE);
        builder.registerEncoder(TypeMarkerAlt.class, ImageDetectionEncoder.INSTANCE);
        builder.registerEncoder(SignalMarkerAlt.class, DetectorModesEncoder.INSTANCE);
        builder.registerEncoder(InferenceEvent.class, InferenceEventEncoder3.INSTANCE);
        builder.registerEncoder(SignalTagAlt.class, DetectorOptionsEncoder.INSTANCE);
        builder.registerEncoder(SmartReplyEvent.class, SmartReplyEventEncoder.INSTANCE);
        builder.registerEncoder(Confidence.class, ConfidenceEncoder.INSTANCE);
        builder.registerEncoder(ScanEvents.class, LanguageIdEventEncoder.INSTANCE);
        builder.registerEncoder(LanguageIdOptions.class, LanguageIdOptionsEncoder.INSTANCE);
        builder.registerEncoder(ScanTokens.class, IdentifiedLanguageWriter.INSTANCE);
        // LanguageConfidenceEncoder's type argument is ScanFlags, so keep this class and that type
        // argument in step when renaming either.
        builder.registerEncoder(ScanFlags.class, LanguageConfidenceEncoder.INSTANCE);
        builder.registerEncoder(ScanMarker.class, IdentifiedLanguagesWriter.INSTANCE);
        builder.registerEncoder(Sentinel.class, TranslateEventEncoder.INSTANCE);
        builder.registerEncoder(TranslationLanguages.class, TranslationLanguagesEncoder.INSTANCE);
        builder.registerEncoder(ReservedMarkerC.class, CommonLogEncoder.INSTANCE);
        builder.registerEncoder(ModelSessionConstants.class, ModelOptionsEncoder2.INSTANCE);
        builder.registerEncoder(ModelStatsConstants.class, InferenceEventEncoder.INSTANCE);
        builder.registerEncoder(EmptyHolder.class, InferenceLogEncoder2.INSTANCE);
        builder.registerEncoder(InferenceResultHolder.class, InferenceLogEncoder4.INSTANCE);
        builder.registerEncoder(DetectionResultHolder.class, InferenceDataEncoder.INSTANCE);
        builder.registerEncoder(ModelUpdateConstants.class, InferenceLogEventEncoder2.INSTANCE);
        builder.registerEncoder(DetectorConstants.class, InferenceEventEncoder4.INSTANCE);
        // Five classes registered from here through CoreConstants have encoders that always throw
        // EncodingException: ExperimentData, ConfigData, ImageResultData, InferenceLogData and
        // CoreConstants. Encoding succeeds only while no getter in the tree returns one of them.
        builder.registerEncoder(ExperimentData.class, ExperimentDataEncoder.INSTANCE);
        builder.registerEncoder(ConfigData.class, ConfigDataEncoder.INSTANCE);
        builder.registerEncoder(EmptyHolder2.class, InferenceImageEncoder.INSTANCE);
        builder.registerEncoder(ResultData.class, ResultDataEncoder.INSTANCE);
        builder.registerEncoder(ImageResultData.class, ImageResultDataEncoder.INSTANCE);
        builder.registerEncoder(InferenceLogData.class, InferenceLogDataEncoder.INSTANCE);
        builder.registerEncoder(ModelDownload.class, ModelDownloadEncoder.INSTANCE);
        builder.registerEncoder(CoreConstants.class, CoreConstantsEncoder.INSTANCE);
        builder.registerEncoder(ReservedMarkerB.class, LogStatsEncoder.INSTANCE);
        builder.registerEncoder(ValueEquality.class, ErrorInfoEncoder.INSTANCE);
        // InferenceStatsEncoder3 writes nothing for ImageData; its encode always throws
        // EncodingException naming ImageData, so reaching one ends the encode.
        builder.registerEncoder(ImageData.class, InferenceStatsEncoder3.INSTANCE);
        builder.registerEncoder(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        builder.registerEncoder(DetectionResultKey.class, ModelFormatEncoder.INSTANCE);
        builder.registerEncoder(LogEvent.class, LogEventEncoder2.INSTANCE);
        builder.registerEncoder(FaceDetectionResult.class, FaceDetectionEncoder.INSTANCE);
        builder.registerEncoder(InferenceConfig.class, LogEventCountEncoder.INSTANCE);
        builder.registerEncoder(CommonLogData.class, BarcodeResultEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderClass.class, PlaceholderEncoder.INSTANCE);
        builder.registerEncoder(ModelResult.class, ModelResultEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderClass.class, LogEventEncoder.INSTANCE);
        builder.registerEncoder(DetectionResult.class, DetectionResultEncoder2.INSTANCE);
        builder.registerEncoder(ResultOptions.class, ResultOptionsEncoder.INSTANCE);
        builder.registerEncoder(ErrorResult.class, ErrorResultEncoder.INSTANCE);
        builder.registerEncoder(InferenceStats.class, InferenceStatsEncoder2.INSTANCE);
        // Both of these encoders, DetectionResultEncoder3 and InferenceLogEncoder5, always throw
        // EncodingException, so a DetectionResult2 or InferenceLogPayload value reached in the
        // tree stops encoding with its class named.
        builder.registerEncoder(DetectionResult2.class, DetectionResultEncoder3.INSTANCE);
        builder.registerEncoder(InferenceLogPayload.class, InferenceLogEncoder5.INSTANCE);
        builder.registerEncoder(ResultStatusData.class, ResultStatusEncoder.INSTANCE);
        builder.registerEncoder(NullMarker.class, ErrorStatsEncoder2.INSTANCE);
        builder.registerEncoder(ImageEvent.class, ImageMetricsEncoder.INSTANCE);
        builder.registerEncoder(ApiEvent.class, ApiEncoder.INSTANCE);
        builder.registerEncoder(LogEvent.class, LogEventEncoder3.INSTANCE);
        builder.registerEncoder(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
        builder.registerEncoder(OptionsEvent.class, OptionsEventEncoder.INSTANCE);
        builder.registerEncoder(DetectionEvent.class, DetectionEventEncoder.INSTANCE);
        builder.registerEncoder(ThrowingValueC.class, ModelDownloadEncoder2.INSTANCE);
        builder.registerEncoder(ConstantsHolder.class, ErrorEventEncoder.INSTANCE);
        builder.registerEncoder(DurationErrorData.class, DurationErrorEncoder.INSTANCE);
    }

    private LogEncoderConfigurator() {}
}
