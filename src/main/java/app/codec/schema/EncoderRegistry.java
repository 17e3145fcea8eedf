/*
 * Pairs this package's model classes with their encoder singletons for the Firebase encoders
 * framework. A caller passes INSTANCE to an EncoderConfig-based builder, and that builder calls
 * configure with itself. configure makes a fixed series of registerEncoder calls, each linking one
 * class to one encoder's INSTANCE. Reading each INSTANCE field starts that encoder class's static
 * initialization, so its FieldDescriptors are built during configure rather than at the first
 * encode. The registry itself holds nothing but its own singleton.
 */
package app.codec.schema;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Implements Configurator, whose only method is the configure callback. The class is final and its
 * constructor private, so INSTANCE is its one object.
 */
public final class EncoderRegistry implements Configurator {
    /**
     * Typed as Configurator rather than EncoderRegistry, so callers can only call configure. It is
     * created eagerly when this class initializes.
     */
    public static final Configurator INSTANCE = new EncoderRegistry();

    private EncoderRegistry() {
    }

    /**
     * The wildcard parameter accepts any EncoderConfig subtype. Each call tells that config which
     * encoder to use for a given class. The builder returned by registerEncoder is ignored because
     * every call goes to the same encoder parameter.
     */
    @Override
    public final void configure(EncoderConfig<?> encoder) {
        // Each class appears on only one line below, so no pairing competes with another. Encoder
        // names need not echo the class they serve; here ResponseEnvelope goes to
        // LogEventEncoder3.
        encoder.registerEncoder(ResponseEnvelope.class, LogEventEncoder3.INSTANCE);
        encoder.registerEncoder(RecognitionConfig.class, AppInfoEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerA.class, DownloadStatsEncoder.INSTANCE);
        encoder.registerEncoder(NonEquatableValue.class, ModelInfoEncoder.INSTANCE);
        encoder.registerEncoder(OptionKey.class, ModelInfoEncoder2.INSTANCE);
        encoder.registerEncoder(NonEquatableKey.class, DownloadConditionsEncoder.INSTANCE);
        encoder.registerEncoder(DetectorTag.class, RemoteModelOptionsEncoder.INSTANCE);
        encoder.registerEncoder(ResponseTag.class, InferenceLogEventCodec.INSTANCE);
        encoder.registerEncoder(MetricTag.class, ModelStatsEncoder.INSTANCE);
        encoder.registerEncoder(SessionSpec.class, ConfidenceEventEncoder.INSTANCE);
        encoder.registerEncoder(EventKey.class, TensorShapeSchema.INSTANCE);
        encoder.registerEncoder(EmptyMarkerH.class, ProtoEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerC.class, FaceDetectionEventEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerQ.class, FaceDetectorOptionsCodec.INSTANCE);
        encoder.registerEncoder(ConfigKey2.class, ImageMetadataEncoder.INSTANCE);
        encoder.registerEncoder(ModelKey.class, DetectorConfigCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerE.class, ErrorCodeEncoder2.INSTANCE);
        encoder.registerEncoder(ErrorSpec.class, RecognizerEventEncoder.INSTANCE);
        encoder.registerEncoder(EventSpec.class, RecognizerModeAdapter.INSTANCE);
        encoder.registerEncoder(LogFlags.class, BarcodeScanEncoder.INSTANCE);
        encoder.registerEncoder(ValueKeyD.class, FormatEventEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerD.class, ErrorCodeAdapter.INSTANCE);
        encoder.registerEncoder(LoggingHelper.class, DetectorOptionsAdapter.INSTANCE);
        encoder.registerEncoder(ConfigKey3.class, CustomLabelOptionsCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerF.class, InitializationEventEncoder.INSTANCE);
        // Reading InferenceEventEncoder4.INSTANCE here runs its static block, so its five
        // descriptors exist from this point on.
        encoder.registerEncoder(EmptyMarkerG.class, InferenceEventEncoder4.INSTANCE);
        encoder.registerEncoder(EmptyMarkerL.class, DetectorErrorCodec.INSTANCE);
        encoder.registerEncoder(ValueKeyA.class, ErrorEventEncoder3.INSTANCE);
        encoder.registerEncoder(MetadataSpec.class, DetectorInitEventEncoder.INSTANCE);
        encoder.registerEncoder(Token.class, CompactLogEventEncoder.INSTANCE);
        encoder.registerEncoder(ResultNamespace.class, ObjectClassificationEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerO.class, ImageDetectorOptionsCodec.INSTANCE);
        encoder.registerEncoder(ValueKeyB.class, InferenceEventEncoder3.INSTANCE);
        encoder.registerEncoder(LogConstants.class, ObjectDetectionEventCodec.INSTANCE);
        encoder.registerEncoder(ValueKeyC.class, DetectorModeAdapter.INSTANCE);
        encoder.registerEncoder(TokenSpec.class, ObjectDetectorModeCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerN.class, ObjectDetectorOptionsCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerK.class, LanguageIdentifyResultCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerM.class, LanguageIdConfidenceEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerI.class, IdentifiedLanguageCodec.INSTANCE);
        encoder.registerEncoder(LanguageTag.class, LanguageConfidenceCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerJ.class, LanguageEventEncoder.INSTANCE);
        encoder.registerEncoder(ModelSpec.class, InferenceEventEncoder5.INSTANCE);
        // LanguagePairEncoder's two descriptors are built in the same way, when this line reads
        // its INSTANCE.
        encoder.registerEncoder(EmptyMarkerP.class, LanguagePairEncoder.INSTANCE);
        encoder.registerEncoder(ProbeMarker.class, InferenceEventEncoder.INSTANCE);
        // The four NoOpMarker classes are empty final classes, so only their Class objects matter.
        // Each is a key for one encoder: ModelConfigCodec, InferenceEventEncoder2,
        // InferenceOptionsEncoder and, a few lines down, LogEventThirdSchema.
        encoder.registerEncoder(NoOpMarkerC.class, ModelConfigCodec.INSTANCE);
        encoder.registerEncoder(NoOpMarkerB.class, InferenceEventEncoder2.INSTANCE);
        encoder.registerEncoder(NoOpMarkerA.class, InferenceOptionsEncoder.INSTANCE);
        encoder.registerEncoder(DetectionSchema.class, ImageInfoEventEncoder.INSTANCE);
        encoder.registerEncoder(NoOpMarkerD.class, LogEventThirdSchema.INSTANCE);
        encoder.registerEncoder(EventTypeTag.class, BarcodeImageEncoder.INSTANCE);
        encoder.registerEncoder(ErrorTag.class, LogEventAltSchema.INSTANCE);
        encoder.registerEncoder(FrameSizeNamespace.class, LogEventFourthSchema.INSTANCE);
        encoder.registerEncoder(FrameEventNamespace.class, LogEventSchema.INSTANCE);
        encoder.registerEncoder(ResultTag.class, LogEventFifthSchema.INSTANCE);
        encoder.registerEncoder(StatusTag.class, ErrorCodeCodec.INSTANCE);
        encoder.registerEncoder(StatusSpec.class, ExtendedLogEventEncoder.INSTANCE);
        encoder.registerEncoder(ImageMetadataNamespace.class, ModelInitEventEncoder.INSTANCE);
        encoder.registerEncoder(ListenerNamespace.class, ModelInfoSchema.INSTANCE);
        encoder.registerEncoder(OptionsTag.class, ModelStatusSchema.INSTANCE);
        encoder.registerEncoder(Tag.class, InferenceStatsEncoder.INSTANCE);
        encoder.registerEncoder(ErrorEvent.class, ErrorEventEncoder.INSTANCE);
        encoder.registerEncoder(InputTag.class, LatencyStatsCodec.INSTANCE);
        encoder.registerEncoder(ValueHolder.class, ErrorCodeEncoder.INSTANCE);
        encoder.registerEncoder(LoggingEventHolder.class, ModelOptionsCodec.INSTANCE);
        // The numbered encoder names do not follow the order of these lines. LogEvent uses
        // LogEventEncoder, Flag uses LogEventEncoder2, and ResponseEnvelope uses LogEventEncoder3.
        encoder.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        encoder.registerEncoder(StatsRecord.class, FaceResultCodec.INSTANCE);
        encoder.registerEncoder(Flag.class, LogEventEncoder2.INSTANCE);
        encoder.registerEncoder(Wrapper.class, BarcodeResultCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerR.class, EventLogCodec.INSTANCE);
        encoder.registerEncoder(ValueHolder2.class, DetectorEncoder.INSTANCE);
        encoder.registerEncoder(EventSchemaRegistry.class, EventLogStatsCodec.INSTANCE);
        encoder.registerEncoder(ValueKey.class, DetectionResultEncoder.INSTANCE);
        encoder.registerEncoder(DownloadTag.class, EventCountEncoder.INSTANCE);
        encoder.registerEncoder(SessionKey.class, ResultSchema.INSTANCE);
        encoder.registerEncoder(SmartReplyLogEvent.class, SmartReplyEventEncoder.INSTANCE);
        encoder.registerEncoder(ValueKey2.class, DetectionInfoCodec.INSTANCE);
        encoder.registerEncoder(OptionsMarker.class, StatsEventEncoder.INSTANCE);
        encoder.registerEncoder(ConfigKey.class, DetectionEventEncoder.INSTANCE);
        encoder.registerEncoder(BuilderMarker.class, RequestStatsEventEncoder.INSTANCE);
        encoder.registerEncoder(ResponseMetadata.class, FrameMetadataEncoder.INSTANCE);
        encoder.registerEncoder(EmptyMarkerS.class, ApiEncoder.INSTANCE);
        encoder.registerEncoder(SettingsSpec.class, CameraEventEncoder.INSTANCE);
        encoder.registerEncoder(TimingTag.class, DetectorEventCodec.INSTANCE);
        encoder.registerEncoder(EmptyHolder.class, EventTypeEncoder.INSTANCE);
        encoder.registerEncoder(ProcessEventTag.class, ErrorEventCodec.INSTANCE);
        encoder.registerEncoder(EmptyMarkerB.class, ErrorEventEncoder2.INSTANCE);
        encoder.registerEncoder(EventConstants.class, EventTypeEncoder2.INSTANCE);
        // This is the last pairing. When configure returns normally, every encoder class
        // referenced above has been initialized, so its descriptors are ready before anything is
        // encoded.
        encoder.registerEncoder(VoidMarker.class, ModelErrorEncoder.INSTANCE);
    }
}
