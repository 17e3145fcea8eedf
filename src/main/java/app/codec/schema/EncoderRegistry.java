package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooOO0o.OooO00o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooOO0o.OooO0O0_2;

/**
 * Maps each model class to the encoder singleton that writes it. Every class appears exactly once
 * in this list.
 */
public final class EncoderRegistry implements OooO00o_2 {
    /**
     * Exposed through the interface type, so callers depend only on the registration method.
     */
    public static final OooO00o_2 INSTANCE = new EncoderRegistry();

    private EncoderRegistry() {
    }

    @Override
    public final void OooO00o(OooO0O0_2<?> encoder) {
        encoder.OooO00o(ResponseEnvelope.class, ResponseEnvelopeEncoder.INSTANCE);
        encoder.OooO00o(RecognitionConfig.class, AppInfoEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerA.class, DownloadStatsEncoder.INSTANCE);
        encoder.OooO00o(NonEquatableValue.class, ModelInfoEncoder.INSTANCE);
        encoder.OooO00o(OptionKey.class, ModelInfoEncoder2.INSTANCE);
        encoder.OooO00o(NonEquatableKey.class, DownloadConditionsEncoder.INSTANCE);
        encoder.OooO00o(DetectorTag.class, RemoteModelOptionsEncoder.INSTANCE);
        encoder.OooO00o(ResponseTag.class, InferenceLogEventCodec.INSTANCE);
        encoder.OooO00o(MetricTag.class, ModelStatsEncoder.INSTANCE);
        encoder.OooO00o(SessionSpec.class, SessionSpecEncoder.INSTANCE);
        encoder.OooO00o(EventKey.class, TensorShapeSchema.INSTANCE);
        encoder.OooO00o(ProtoMessage.class, ProtoEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerC.class, FaceDetectionEventEncoder.INSTANCE);
        encoder.OooO00o(BaseConnection.class, FaceDetectorOptionsCodec.INSTANCE);
        encoder.OooO00o(ImageMetadata.class, ImageMetadataEncoder.INSTANCE);
        encoder.OooO00o(ModelKey.class, DetectorConfigCodec.INSTANCE);
        encoder.OooO00o(EmptyMarkerE.class, ErrorCodeEncoder2.INSTANCE);
        encoder.OooO00o(ErrorSpec.class, RecognizerEventEncoder.INSTANCE);
        encoder.OooO00o(EventSpec.class, RecognizerModeAdapter.INSTANCE);
        encoder.OooO00o(LogFlags.class, BarcodeScanEncoder.INSTANCE);
        encoder.OooO00o(ValueKeyD.class, FormatEventEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerD.class, ErrorCodeAdapter.INSTANCE);
        encoder.OooO00o(LoggingHelper.class, DetectorOptionsAdapter.INSTANCE);
        encoder.OooO00o(ConfigKey3.class, CustomLabelOptionsCodec.INSTANCE);
        encoder.OooO00o(EmptyMarkerF.class, EmptyMarkerFEncoder.INSTANCE);
        // InferenceEventEncoder4 is declared for EmptyMarkerG, matching this key.
        encoder.OooO00o(EmptyMarkerG.class, InferenceEventEncoder4.INSTANCE);
        encoder.OooO00o(EmptyMarkerL.class, EmptyMarkerLEncoder.INSTANCE);
        encoder.OooO00o(ValueKeyA.class, ValueKeyAEncoder.INSTANCE);
        encoder.OooO00o(MetadataSpec.class, DetectorInitEventEncoder.INSTANCE);
        encoder.OooO00o(LogEntry.class, LogEntryEncoder.INSTANCE);
        encoder.OooO00o(ResultNamespace.class, ObjectClassificationEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerO.class, EmptyMarkerOEncoder.INSTANCE);
        encoder.OooO00o(ValueKeyB.class, ValueKeyBEncoder.INSTANCE);
        encoder.OooO00o(LogConstants.class, LogConstantsEncoder.INSTANCE);
        encoder.OooO00o(ValueKeyC.class, DetectorModeAdapter.INSTANCE);
        encoder.OooO00o(TokenSpec.class, TokenSpecEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerN.class, EmptyMarkerNEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerK.class, LanguageIdentifyResultCodec.INSTANCE);
        encoder.OooO00o(LanguageIdConfidence.class, LanguageIdConfidenceEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerI.class, IdentifiedLanguageCodec.INSTANCE);
        encoder.OooO00o(LanguageConfidence.class, LanguageConfidenceCodec.INSTANCE);
        encoder.OooO00o(EmptyMarkerJ.class, BitmapOptions.INSTANCE);
        encoder.OooO00o(InferenceEventPayload.class, InferenceEventEncoder5.INSTANCE);
        // LanguagePairEncoder is declared for EmptyMarkerP, matching this key.
        encoder.OooO00o(EmptyMarkerP.class, LanguagePairEncoder.INSTANCE);
        encoder.OooO00o(ProbeMarker.class, ProbeMarkerEncoder.INSTANCE);
        encoder.OooO00o(NoOpMarkerC.class, NoOpMarkerCEncoder.INSTANCE);
        encoder.OooO00o(NoOpMarkerB.class, NoOpMarkerBEncoder.INSTANCE);
        encoder.OooO00o(NoOpMarkerA.class, InferenceOptionsEncoder.INSTANCE);
        encoder.OooO00o(DetectionSchema.class, ImageInfoEventEncoder.INSTANCE);
        encoder.OooO00o(NoOpMarkerD.class, LogEventThirdSchema.INSTANCE);
        encoder.OooO00o(BarcodeImage.class, BarcodeImageEncoder.INSTANCE);
        encoder.OooO00o(LogEventAlt.class, LogEventAltSchema.INSTANCE);
        encoder.OooO00o(FrameSizeNamespace.class, LogEventFourthSchema.INSTANCE);
        encoder.OooO00o(FrameEventNamespace.class, LogEventSchema.INSTANCE);
        encoder.OooO00o(LogEventFifth.class, LogEventFifthSchema.INSTANCE);
        encoder.OooO00o(ErrorCode.class, ErrorCodeCodec.INSTANCE);
        encoder.OooO00o(EventDetails.class, EventDetailsEncoder.INSTANCE);
        encoder.OooO00o(ImageMetadataNamespace.class, ImageMetadataNamespaceEncoder.INSTANCE);
        encoder.OooO00o(ListenerNamespace.class, ModelInfoSchema.INSTANCE);
        encoder.OooO00o(ModelStatus.class, ModelStatusSchema.INSTANCE);
        encoder.OooO00o(UsageRecord.class, UsageRecordEncoder.INSTANCE);
        encoder.OooO00o(ErrorEvent.class, ErrorEventEncoder.INSTANCE);
        encoder.OooO00o(InputTag.class, LatencyStatsCodec.INSTANCE);
        encoder.OooO00o(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        encoder.OooO00o(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoder.OooO00o(LogEvent.class, LogEventEncoder.INSTANCE);
        encoder.OooO00o(StatsRecord.class, StatsRecordEncoder.INSTANCE);
        encoder.OooO00o(Flag.class, FlagEncoder.INSTANCE);
        encoder.OooO00o(BarcodeResult.class, BarcodeResultCodec.INSTANCE);
        encoder.OooO00o(EventLog.class, EventLogCodec.INSTANCE);
        encoder.OooO00o(ValueHolder2.class, ValueHolder2Encoder.INSTANCE);
        encoder.OooO00o(EventSchemaRegistry.class, EventLogStatsCodec.INSTANCE);
        encoder.OooO00o(DetectionResult.class, DetectionResultEncoder.INSTANCE);
        encoder.OooO00o(DownloadTag.class, EventCountEncoder.INSTANCE);
        encoder.OooO00o(SessionKey.class, SessionKeyEncoder.INSTANCE);
        encoder.OooO00o(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        encoder.OooO00o(ValueKey2.class, DetectionInfoCodec.INSTANCE);
        encoder.OooO00o(OptionsMarker.class, StatsEventEncoder.INSTANCE);
        encoder.OooO00o(ConfigKey.class, DetectionEventEncoder.INSTANCE);
        encoder.OooO00o(BuilderMarker.class, RequestStatsEventEncoder.INSTANCE);
        encoder.OooO00o(ResponseMetadata.class, FrameMetadataEncoder.INSTANCE);
        encoder.OooO00o(ApiMessage.class, ApiEncoder.INSTANCE);
        encoder.OooO00o(SettingsSpec.class, CameraEventEncoder.INSTANCE);
        encoder.OooO00o(TimingTag.class, DetectorEventCodec.INSTANCE);
        encoder.OooO00o(EmptyHolder.class, EventTypeEncoder.INSTANCE);
        encoder.OooO00o(ProcessEventTag.class, ProcessEventTagEncoder.INSTANCE);
        encoder.OooO00o(EmptyMarkerB.class, ErrorEventEncoder2.INSTANCE);
        encoder.OooO00o(EventTypeHolder.class, EventTypeEncoder2.INSTANCE);
        encoder.OooO00o(ModelError.class, ModelErrorEncoder.INSTANCE);
    }
}
