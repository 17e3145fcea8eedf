/*
 * Supplies the encoder mapping for this logging package. When configure is called with an
 * EncoderConfig builder, it registers one ObjectEncoder singleton per data class, so an encoder
 * built from that config can find the right encoder for each class it meets. It keeps no state of
 * its own, and every call to configure performs the same registrations in the same order. Each
 * class appears in exactly one registration, so no mapping here replaces another.
 */
package app.inference.logging;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.config.Configurator;

public final class EncoderRegistry implements Configurator {
    /**
     * Typed as Configurator, so callers only see configure.
     */
    public static final Configurator INSTANCE = new EncoderRegistry();

    @Override
    public final void configure(EncoderConfig<?> builder) {
        // registerEncoder accepts an ObjectEncoder of the class or of a supertype, so the compiler
        // checks each pair. For example, DetectorErrorEncoder is an ObjectEncoder<ModelMarkerD>,
        // which matches the class it is registered for below.
        builder.registerEncoder(DetectorConfig.class, LogEventEncoder4.INSTANCE);
        builder.registerEncoder(LanguageResult.class, MlKitContextEncoder.INSTANCE);
        builder.registerEncoder(NoopHolderB.class, DownloadEventEncoder.INSTANCE);
        // Some encoders expose their singleton as instance and others as INSTANCE; either way,
        // each line reads that static field when configure runs.
        builder.registerEncoder(ModelDownload.class, ModelDownloadEncoder.instance);
        builder.registerEncoder(DetectionKeyA.class, ModelInfoEncoder.instance);
        builder.registerEncoder(WorkConstraintsKey.class, WorkConstraintsEncoder.INSTANCE);
        builder.registerEncoder(NoopHolderA.class, ModelOptionsEncoder.INSTANCE);
        builder.registerEncoder(Placeholder.class, InferenceCommonEventEncoder.INSTANCE);
        builder.registerEncoder(FrameMetadata.class, InferenceStatsEncoder6.INSTANCE);
        // FaceDetection goes to ErrorEncoder and TextDetection to FaceDetectionEventEncoder2. The
        // pairing follows the code, not the names, so check an encoder's type parameter before
        // moving a line.
        builder.registerEncoder(FaceDetection.class, ErrorEncoder.INSTANCE);
        builder.registerEncoder(OpaqueValue3.class, TensorInfoEncoder.INSTANCE);
        builder.registerEncoder(EmptyMarkerB.class, ErrorDetailEncoder.INSTANCE);
        builder.registerEncoder(TextDetection.class, FaceDetectionEventEncoder2.INSTANCE);
        builder.registerEncoder(PlaceholderE3.class, FaceDetectorOptionsEncoder.INSTANCE);
        // DetectionRecord, the object that OptionsBuilder.build creates, is encoded by
        // ImageMetadataEncoder.
        builder.registerEncoder(DetectionRecord.class, ImageMetadataEncoder.INSTANCE);
        builder.registerEncoder(OpaqueValue.class, FaceOptionsEncoder.INSTANCE);
        builder.registerEncoder(TaskConfig.class, ErrorCodeEncoder.INSTANCE);
        builder.registerEncoder(PayloadHolder.class, PayloadHolderEncoder.INSTANCE);
        builder.registerEncoder(UnusedEncoderStub.class, RecognizerOptionsEncoder.INSTANCE);
        builder.registerEncoder(ReservedEncoderStub.class, BarcodeDetectionEncoder.INSTANCE);
        builder.registerEncoder(StubValue.class, FormatInfoEncoder.INSTANCE);
        // ModelOptions is encoded by ErrorInfoEncoder, and ModelMarkerD by DetectorErrorEncoder,
        // which holds the detectorOptions and errorCode descriptors.
        builder.registerEncoder(ModelOptions.class, ErrorInfoEncoder.INSTANCE);
        builder.registerEncoder(ModelMarkerD.class, DetectorErrorEncoder.INSTANCE);
        builder.registerEncoder(EqualityStub.class, LabelerOptionsEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderB.class, InitEventEncoder.INSTANCE);
        builder.registerEncoder(ModelMarkerJ.class, ImageLabelEventEncoder.instance);
        builder.registerEncoder(RecognizerDetailHolder.class, DetectorEventEncoder.INSTANCE);
        builder.registerEncoder(EqualityHolder.class, DetectorOptionsEncoder3.INSTANCE);
        builder.registerEncoder(EmptyMarkerD.class, InitializationEventEncoder.instance);
        builder.registerEncoder(VisionEventHelper.class, InferenceEventEncoder3.instance);
        builder.registerEncoder(Marker.class, ImageClassificationEncoder.INSTANCE);
        builder.registerEncoder(EmptyMarkerZ.class, DetectorImageEventEncoder.INSTANCE);
        builder.registerEncoder(SealedValue.class, DetectorOptionsEncoder4.INSTANCE);
        builder.registerEncoder(NoopHolderC.class, DetectorEventEncoder2.INSTANCE);
        builder.registerEncoder(DetectionKeyB.class, DetectorOptionsEncoder.instance);
        builder.registerEncoder(SmartReplyEvent.class, SmartReplyEventEncoder.instance);
        builder.registerEncoder(ConfidenceResult.class, ConfidenceEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderTypeD.class, LanguageIdentificationEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderTypeC.class, LanguageIdOptionsEncoder.instance);
        builder.registerEncoder(IdentifiedLanguage.class, IdentifiedLanguageEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderMessageD.class, LanguageCandidateEncoder.INSTANCE);
        builder.registerEncoder(LanguageIds.class, LanguageIdEncoder.INSTANCE);
        // DetectorRequest has no fields of its own, yet it is still paired with LogEventEncoder2
        // here.
        builder.registerEncoder(DetectorRequest.class, LogEventEncoder2.INSTANCE);
        // TranslationEncoder covers PlaceholderD with the sourceLanguage and targetLanguage
        // fields.
        builder.registerEncoder(PlaceholderD.class, TranslationEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderC.class, DetectorInferenceEventEncoder.INSTANCE);
        builder.registerEncoder(ModelMarkerH.class, ModelOptionsEncoder3.instance);
        builder.registerEncoder(ModelMarkerB.class, InferenceEventEncoder2.INSTANCE);
        builder.registerEncoder(LegacyPlaceholderA.class, ModelInferenceEventEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderB2.class, InferenceLogEventEncoder.instance);
        builder.registerEncoder(PlaceholderMessageB.class, InferenceLogEncoder2.INSTANCE);
        builder.registerEncoder(PlaceholderB22.class, ImageLogEventEncoder.instance);
        builder.registerEncoder(PlaceholderTypeB.class, InferenceLogEncoder.INSTANCE);
        builder.registerEncoder(RecognizerOptionsHolder.class, RecognizerOptionsHolderEncoder.INSTANCE);
        builder.registerEncoder(ClientOptionsHolder.class, TextInferenceEventEncoder.INSTANCE);
        builder.registerEncoder(VisionLogConstants.class, InferenceEventEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderT7.class, ErrorCodeEncoder2.INSTANCE);
        builder.registerEncoder(PlaceholderE4.class, ModelOptionsEncoder2.INSTANCE);
        builder.registerEncoder(EncoderConfigStub.class, InferenceCommonLogEventEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderC2.class, ModelDownloadEncoder3.INSTANCE);
        // ModelMarker maps to ModelDownloadEncoder2, whose modelType, isSuccessful and modelName
        // fields carry tags 1, 2 and 3.
        builder.registerEncoder(ModelMarker.class, ModelDownloadEncoder2.INSTANCE);
        builder.registerEncoder(InferenceStats2.class, InferenceStatsEncoder7.INSTANCE);
        builder.registerEncoder(ErrorEvent.class, ErrorEventEncoder4.INSTANCE);
        builder.registerEncoder(LogEventMetrics.class, LatencyStatsEncoder.instance);
        builder.registerEncoder(EmptyMarker.class, InferenceStatsEncoder8.INSTANCE);
        builder.registerEncoder(SealedKey.class, ModelLoadEventEncoder.instance);
        builder.registerEncoder(ModelLoadEvent2.class, ModelLoadEvent2Encoder.INSTANCE);
        builder.registerEncoder(FaceDetectionRequest.class, FaceDetectionEventEncoder.INSTANCE);
        builder.registerEncoder(EmptyHolderB.class, LogEventEncoder.instance);
        builder.registerEncoder(OpaqueKey.class, BarcodeEventEncoder.INSTANCE);
        builder.registerEncoder(Constants.class, InferenceStatsEncoder.INSTANCE);
        builder.registerEncoder(ComparableKey.class, DetectorOptionsEncoder2.INSTANCE);
        builder.registerEncoder(LogEvent.class, LogEventEncoder3.INSTANCE);
        builder.registerEncoder(DetectionEvent.class, DetectionEventEncoder.INSTANCE);
        builder.registerEncoder(ModelSummary.class, InferenceStatsEncoder5.INSTANCE);
        builder.registerEncoder(MetadataRecord.class, ResultEncoder.INSTANCE);
        builder.registerEncoder(ImageLabel.class, InferenceStatsEncoder3.INSTANCE);
        // OpaqueValue2 maps to ErrorEncoder2, with four tagged fields from errorCode through
        // detectorOptions.
        builder.registerEncoder(OpaqueValue2.class, ErrorEncoder2.INSTANCE);
        builder.registerEncoder(InferenceStats.class, InferenceStatsEncoder4.instance);
        builder.registerEncoder(DetectionError.class, DetectionErrorEncoder.instance);
        builder.registerEncoder(RequestOptions.class, InferenceStatsEncoder2.INSTANCE);
        builder.registerEncoder(PlaceholderMessageC.class, ImageDetectionStatsEncoder.INSTANCE);
        builder.registerEncoder(RecognizerEventHolder.class, ApiEventEncoder.INSTANCE);
        builder.registerEncoder(ModelSpec.class, CameraSourceLogEncoder.INSTANCE);
        builder.registerEncoder(ModelMarkerC.class, ErrorEventEncoder2.INSTANCE);
        builder.registerEncoder(PlaceholderC22.class, ErrorEventEncoder3.instance);
        builder.registerEncoder(NoOpHolder.class, DetectionEventEncoder2.instance);
        builder.registerEncoder(NoOpHolderTwo.class, ErrorEventEncoder.INSTANCE);
        builder.registerEncoder(ReservedCodes.class, ReservedCodesEncoder.INSTANCE);
        builder.registerEncoder(ModelOptionsHolder.class, DurationEventEncoder.instance);
    }

    /**
     * Private, so INSTANCE stays the only EncoderRegistry.
     */
    private EncoderRegistry() {
    }
}
