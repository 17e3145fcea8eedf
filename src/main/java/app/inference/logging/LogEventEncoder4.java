/*
 * Serializes a DetectorConfig into a structured log event through the Firebase encoders
 * ObjectEncoder interface. Fifty-seven static FieldDescriptor constants serve as the keys. Each is
 * built once in the static initializer from a field name and a numeric tag. encode passes every
 * one of them to the ObjectEncoderContext in a fixed order. Only five of those fields take values
 * from the config: systemInfo, eventName, isThickClient, onDeviceTextDetectionLogEvent and
 * aggregatedOnDeviceTextDetectionLogEvent. The other fifty-two are passed null. The shared
 * INSTANCE holds no per-call state, so one object can serve every encode call.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Implements ObjectEncoder for DetectorConfig, so an encoder that has this class registered for
 * that type calls encode with each DetectorConfig value and a context to write into. The class and
 * its constructor are package-private, so only code in app.inference.logging can reach INSTANCE.
 */
final class LogEventEncoder4 implements ObjectEncoder<DetectorConfig> {
    /**
     * The JVM creates this instance during class initialization, before the static block below
     * assigns any descriptor. That order works only because the empty private constructor reads
     * none of the descriptors. Callers outside the class see the class fully initialized, so the
     * descriptors are set by the time they call encode.
     */
    static final LogEventEncoder4 INSTANCE = new LogEventEncoder4();
    /**
     * The descriptors are declared in the same order that encode writes them, and that order is
     * not tag order: this key has tag 1 and is written first, while isThickClientKey has tag 37
     * and is written third.
     */
    private static final FieldDescriptor systemInfoKey;
    /**
     * Tag 2. In encode it receives config.getSecondary().
     */
    private static final FieldDescriptor eventNameKey;
    /**
     * Tag 37, although it is declared third. In encode it receives config.getEnabled(). Which add
     * overload is used depends on that getter's declared return type.
     */
    private static final FieldDescriptor isThickClientKey;
    /**
     * From this key down, encode passes null for every key except onDeviceTextDetectionLogEventKey
     * and aggregatedOnDeviceTextDetectionLogEventKey.
     */
    private static final FieldDescriptor modelDownloadLogEventKey;
    private static final FieldDescriptor customModelLoadLogEventKey;
    private static final FieldDescriptor customModelInferenceLogEventKey;
    private static final FieldDescriptor customModelCreateLogEventKey;
    private static final FieldDescriptor onDeviceFaceDetectionLogEventKey;
    /**
     * Tag 59, far from its neighbours in declaration order. Only
     * faceDetectionOptionalModuleLogEventKey, with tag 60, is higher.
     */
    private static final FieldDescriptor onDeviceFaceLoadLogEventKey;
    /**
     * Tag 6. This is one of the two event slots that encode fills from the config, through
     * getTertiary().
     */
    private static final FieldDescriptor onDeviceTextDetectionLogEventKey;
    private static final FieldDescriptor onDeviceBarcodeDetectionLogEventKey;
    /**
     * Tag 58, which sits out of sequence like the face load key above it.
     */
    private static final FieldDescriptor onDeviceBarcodeLoadLogEventKey;
    private static final FieldDescriptor onDeviceImageLabelCreateLogEventKey;
    private static final FieldDescriptor onDeviceImageLabelLoadLogEventKey;
    private static final FieldDescriptor onDeviceImageLabelDetectionLogEventKey;
    private static final FieldDescriptor onDeviceObjectCreateLogEventKey;
    private static final FieldDescriptor onDeviceObjectLoadLogEventKey;
    private static final FieldDescriptor onDeviceObjectInferenceLogEventKey;
    private static final FieldDescriptor onDevicePoseDetectionLogEventKey;
    private static final FieldDescriptor onDeviceSegmentationLogEventKey;
    private static final FieldDescriptor onDeviceSmartReplyLogEventKey;
    private static final FieldDescriptor onDeviceLanguageIdentificationLogEventKey;
    private static final FieldDescriptor onDeviceTranslationLogEventKey;
    private static final FieldDescriptor cloudFaceDetectionLogEventKey;
    private static final FieldDescriptor cloudCropHintDetectionLogEventKey;
    private static final FieldDescriptor cloudDocumentTextDetectionLogEventKey;
    private static final FieldDescriptor cloudImagePropertiesDetectionLogEventKey;
    private static final FieldDescriptor cloudImageLabelDetectionLogEventKey;
    private static final FieldDescriptor cloudLandmarkDetectionLogEventKey;
    private static final FieldDescriptor cloudLogoDetectionLogEventKey;
    private static final FieldDescriptor cloudSafeSearchDetectionLogEventKey;
    private static final FieldDescriptor cloudTextDetectionLogEventKey;
    private static final FieldDescriptor cloudWebSearchDetectionLogEventKey;
    private static final FieldDescriptor automlImageLabelingCreateLogEventKey;
    private static final FieldDescriptor automlImageLabelingLoadLogEventKey;
    private static final FieldDescriptor automlImageLabelingInferenceLogEventKey;
    private static final FieldDescriptor isModelDownloadedLogEventKey;
    private static final FieldDescriptor deleteModelLogEventKey;
    private static final FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEventKey;
    private static final FieldDescriptor aggregatedCustomModelInferenceLogEventKey;
    private static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEventKey;
    private static final FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEventKey;
    private static final FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEventKey;
    private static final FieldDescriptor aggregatedOnDeviceObjectInferenceLogEventKey;
    /**
     * Tag 36. This is the second event slot filled from the config, through getQuaternary(). It is
     * the only aggregated key that carries a value.
     */
    private static final FieldDescriptor aggregatedOnDeviceTextDetectionLogEventKey;
    private static final FieldDescriptor aggregatedOnDevicePoseDetectionLogEventKey;
    private static final FieldDescriptor aggregatedOnDeviceSegmentationLogEventKey;
    private static final FieldDescriptor remoteConfigLogEventKey;
    private static final FieldDescriptor inputImageConstructionLogEventKey;
    private static final FieldDescriptor leakedHandleEventKey;
    private static final FieldDescriptor cameraSourceLogEventKey;
    private static final FieldDescriptor imageLabelOptionalModuleLogEventKey;
    private static final FieldDescriptor languageIdentificationOptionalModuleLogEventKey;
    /**
     * Tag 60, the highest tag in this file. It is declared before the nlClassifier keys, which use
     * the lower tags 55 and 56.
     */
    private static final FieldDescriptor faceDetectionOptionalModuleLogEventKey;
    private static final FieldDescriptor nlClassifierOptionalModuleLogEventKey;
    private static final FieldDescriptor nlClassifierClientLibraryLogEventKey;
    /**
     * Last of the 57 keys. Its tag is 57, and encode writes it last.
     */
    private static final FieldDescriptor accelerationAllowlistLogEventKey;

    /**
     * Both casts are checked only at run time. An obj that is not a DetectorConfig, or a writer
     * that is not a ObjectEncoderContext, fails with ClassCastException before any field is written. An
     * IOException from any add stops encoding at that field, and the fields added before it have
     * already gone to the writer.
     */
    @Override
    public final void encode(DetectorConfig config, ObjectEncoderContext writer) throws IOException {
        // config.getPrimary() is evaluated before the first add, so a null config throws
        // NullPointerException here before any field reaches the writer.
        writer.add(systemInfoKey, config.getPrimary());
        // The second field written, with tag 2.
        writer.add(eventNameKey, config.getSecondary());
        // isThickClient is written third even though its tag is 37. The order of add calls is
        // declaration order, not tag order.
        writer.add(isThickClientKey, config.getEnabled());
        // From here on most adds pass the literal null, which resolves to the add(FieldDescriptor,
        // Object) overload. Whether a null value is skipped or written out is up to the
        // ObjectEncoderContext implementation, not this method.
        writer.add(modelDownloadLogEventKey, null);
        writer.add(customModelLoadLogEventKey, null);
        writer.add(customModelInferenceLogEventKey, null);
        writer.add(customModelCreateLogEventKey, null);
        writer.add(onDeviceFaceDetectionLogEventKey, null);
        writer.add(onDeviceFaceLoadLogEventKey, null);
        // Tag 6. This is the first of the two event fields given a value from the config. If a
        // config has tertiary T and quaternary Q, the output pairs onDeviceTextDetectionLogEvent
        // with T and aggregatedOnDeviceTextDetectionLogEvent with Q.
        writer.add(onDeviceTextDetectionLogEventKey, config.getTertiary());
        // The barcode detection slot, tag 7, is still passed null even though the text detection
        // slot just above carries a value.
        writer.add(onDeviceBarcodeDetectionLogEventKey, null);
        writer.add(onDeviceBarcodeLoadLogEventKey, null);
        writer.add(onDeviceImageLabelCreateLogEventKey, null);
        writer.add(onDeviceImageLabelLoadLogEventKey, null);
        writer.add(onDeviceImageLabelDetectionLogEventKey, null);
        writer.add(onDeviceObjectCreateLogEventKey, null);
        writer.add(onDeviceObjectLoadLogEventKey, null);
        writer.add(onDeviceObjectInferenceLogEventKey, null);
        // Pose detection (tag 44) and segmentation (tag 45) come next, both passed null.
        writer.add(onDevicePoseDetectionLogEventKey, null);
        writer.add(onDeviceSegmentationLogEventKey, null);
        writer.add(onDeviceSmartReplyLogEventKey, null);
        writer.add(onDeviceLanguageIdentificationLogEventKey, null);
        writer.add(onDeviceTranslationLogEventKey, null);
        // The nine cloud event slots, tags 8 through 17 without gaps, are all written as null in
        // tag order.
        writer.add(cloudFaceDetectionLogEventKey, null);
        writer.add(cloudCropHintDetectionLogEventKey, null);
        writer.add(cloudDocumentTextDetectionLogEventKey, null);
        writer.add(cloudImagePropertiesDetectionLogEventKey, null);
        writer.add(cloudImageLabelDetectionLogEventKey, null);
        writer.add(cloudLandmarkDetectionLogEventKey, null);
        writer.add(cloudLogoDetectionLogEventKey, null);
        writer.add(cloudSafeSearchDetectionLogEventKey, null);
        writer.add(cloudTextDetectionLogEventKey, null);
        writer.add(cloudWebSearchDetectionLogEventKey, null);
        // The three automl slots use tags 23, 24 and 25 and are also null.
        writer.add(automlImageLabelingCreateLogEventKey, null);
        writer.add(automlImageLabelingLoadLogEventKey, null);
        writer.add(automlImageLabelingInferenceLogEventKey, null);
        // Tags 39 and 40 follow here. No descriptor in this file uses tag 38.
        writer.add(isModelDownloadedLogEventKey, null);
        writer.add(deleteModelLogEventKey, null);
        // The aggregated block starts at tag 30 and runs in tag order up to 36. Only the text
        // detection entry within it carries data.
        writer.add(aggregatedAutomlImageLabelingInferenceLogEventKey, null);
        writer.add(aggregatedCustomModelInferenceLogEventKey, null);
        writer.add(aggregatedOnDeviceFaceDetectionLogEventKey, null);
        writer.add(aggregatedOnDeviceBarcodeDetectionLogEventKey, null);
        writer.add(aggregatedOnDeviceImageLabelDetectionLogEventKey, null);
        writer.add(aggregatedOnDeviceObjectInferenceLogEventKey, null);
        // Tag 36. This is the second config-backed event field. It is placed between the
        // aggregated object inference slot (35) and the aggregated pose slot (46), so the
        // aggregated keys keep their declaration order.
        writer.add(aggregatedOnDeviceTextDetectionLogEventKey, config.getQuaternary());
        writer.add(aggregatedOnDevicePoseDetectionLogEventKey, null);
        writer.add(aggregatedOnDeviceSegmentationLogEventKey, null);
        // Tag 42 for remote config. Tags 41 and 43 do not appear anywhere in this class.
        writer.add(remoteConfigLogEventKey, null);
        writer.add(inputImageConstructionLogEventKey, null);
        writer.add(leakedHandleEventKey, null);
        writer.add(cameraSourceLogEventKey, null);
        writer.add(imageLabelOptionalModuleLogEventKey, null);
        writer.add(languageIdentificationOptionalModuleLogEventKey, null);
        // The face detection optional module slot, tag 60, is written before the nlClassifier
        // slots with tags 55 and 56, again following declaration order.
        writer.add(faceDetectionOptionalModuleLogEventKey, null);
        writer.add(nlClassifierOptionalModuleLogEventKey, null);
        writer.add(nlClassifierClientLibraryLogEventKey, null);
        // This is the final write. encode returns nothing, so all output lives in the context, and
        // that context owns whatever it has buffered or emitted.
        writer.add(accelerationAllowlistLogEventKey, null);
    }

    // Each field descriptor carries its name and numeric wire tag.
    static {
        // Each descriptor follows the same steps. A builder is started with the field name, a new
        // FieldConfigBuilder gets the tag, and that builder's build() result is attached with
        // withProperty before the descriptor itself is built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("systemInfo");
        // A new FieldConfigBuilder is created for every field rather than shared.
        FieldConfigBuilder config = new FieldConfigBuilder();
        // Tag 1 pairs with the name systemInfo. A new field must take a tag no other descriptor
        // here already uses.
        config.setTag(1);
        systemInfoKey = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("eventName");
        FieldConfigBuilder config2 = new FieldConfigBuilder();
        config2.setTag(2);
        eventNameKey = builder1.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isThickClient");
        FieldConfigBuilder config4 = new FieldConfigBuilder();
        // Tag 37 is set for the third descriptor. Every lower tag from 3 to 36 is assigned to keys
        // built further down this block.
        config4.setTag(37);
        isThickClientKey = builder2.withProperty(config4.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelDownloadLogEvent");
        FieldConfigBuilder config7 = new FieldConfigBuilder();
        // Tag 3 goes to the first of the event descriptors, which from here on are all null in
        // encode except two.
        config7.setTag(3);
        modelDownloadLogEventKey = builder3.withProperty(config7.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("customModelLoadLogEvent");
        FieldConfigBuilder config9 = new FieldConfigBuilder();
        config9.setTag(20);
        customModelLoadLogEventKey = builder4.withProperty(config9.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("customModelInferenceLogEvent");
        FieldConfigBuilder config11 = new FieldConfigBuilder();
        config11.setTag(4);
        customModelInferenceLogEventKey = builder5.withProperty(config11.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("customModelCreateLogEvent");
        FieldConfigBuilder config13 = new FieldConfigBuilder();
        config13.setTag(29);
        customModelCreateLogEventKey = builder6.withProperty(config13.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("onDeviceFaceDetectionLogEvent");
        FieldConfigBuilder config15 = new FieldConfigBuilder();
        config15.setTag(5);
        onDeviceFaceDetectionLogEventKey = builder7.withProperty(config15.build()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("onDeviceFaceLoadLogEvent");
        FieldConfigBuilder config17 = new FieldConfigBuilder();
        // Tag 59 is given to the face load event, the second-highest tag in this block.
        config17.setTag(59);
        onDeviceFaceLoadLogEventKey = builder8.withProperty(config17.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("onDeviceTextDetectionLogEvent");
        FieldConfigBuilder config19 = new FieldConfigBuilder();
        // Tag 6, matching the onDeviceTextDetection slot that encode fills from getTertiary().
        config19.setTag(6);
        onDeviceTextDetectionLogEventKey = builder9.withProperty(config19.build()).build();
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder("onDeviceBarcodeDetectionLogEvent");
        FieldConfigBuilder config21 = new FieldConfigBuilder();
        config21.setTag(7);
        onDeviceBarcodeDetectionLogEventKey = builder10.withProperty(config21.build()).build();
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder("onDeviceBarcodeLoadLogEvent");
        FieldConfigBuilder config23 = new FieldConfigBuilder();
        // Tag 58 for barcode load, one below the face load tag.
        config23.setTag(58);
        onDeviceBarcodeLoadLogEventKey = builder11.withProperty(config23.build()).build();
        FieldDescriptor.Builder builder12 = FieldDescriptor.builder("onDeviceImageLabelCreateLogEvent");
        FieldConfigBuilder config25 = new FieldConfigBuilder();
        // Tags 48 and 49 go to the image label create and load events, while image label detection
        // below keeps the lower tag 18.
        config25.setTag(48);
        onDeviceImageLabelCreateLogEventKey = builder12.withProperty(config25.build()).build();
        FieldDescriptor.Builder builder13 = FieldDescriptor.builder("onDeviceImageLabelLoadLogEvent");
        FieldConfigBuilder config27 = new FieldConfigBuilder();
        config27.setTag(49);
        onDeviceImageLabelLoadLogEventKey = builder13.withProperty(config27.build()).build();
        FieldDescriptor.Builder builder14 = FieldDescriptor.builder("onDeviceImageLabelDetectionLogEvent");
        FieldConfigBuilder config29 = new FieldConfigBuilder();
        config29.setTag(18);
        onDeviceImageLabelDetectionLogEventKey = builder14.withProperty(config29.build()).build();
        FieldDescriptor.Builder builder15 = FieldDescriptor.builder("onDeviceObjectCreateLogEvent");
        FieldConfigBuilder config31 = new FieldConfigBuilder();
        config31.setTag(26);
        onDeviceObjectCreateLogEventKey = builder15.withProperty(config31.build()).build();
        FieldDescriptor.Builder builder16 = FieldDescriptor.builder("onDeviceObjectLoadLogEvent");
        FieldConfigBuilder config33 = new FieldConfigBuilder();
        config33.setTag(27);
        onDeviceObjectLoadLogEventKey = builder16.withProperty(config33.build()).build();
        FieldDescriptor.Builder builder17 = FieldDescriptor.builder("onDeviceObjectInferenceLogEvent");
        FieldConfigBuilder config35 = new FieldConfigBuilder();
        config35.setTag(28);
        onDeviceObjectInferenceLogEventKey = builder17.withProperty(config35.build()).build();
        FieldDescriptor.Builder builder18 = FieldDescriptor.builder("onDevicePoseDetectionLogEvent");
        FieldConfigBuilder config37 = new FieldConfigBuilder();
        // Pose detection and segmentation take the consecutive tags 44 and 45, and their
        // aggregated versions further down take 46 and 47.
        config37.setTag(44);
        onDevicePoseDetectionLogEventKey = builder18.withProperty(config37.build()).build();
        FieldDescriptor.Builder builder19 = FieldDescriptor.builder("onDeviceSegmentationLogEvent");
        FieldConfigBuilder config39 = new FieldConfigBuilder();
        config39.setTag(45);
        onDeviceSegmentationLogEventKey = builder19.withProperty(config39.build()).build();
        FieldDescriptor.Builder builder20 = FieldDescriptor.builder("onDeviceSmartReplyLogEvent");
        FieldConfigBuilder config41 = new FieldConfigBuilder();
        config41.setTag(19);
        onDeviceSmartReplyLogEventKey = builder20.withProperty(config41.build()).build();
        FieldDescriptor.Builder builder21 = FieldDescriptor.builder("onDeviceLanguageIdentificationLogEvent");
        FieldConfigBuilder config43 = new FieldConfigBuilder();
        config43.setTag(21);
        onDeviceLanguageIdentificationLogEventKey = builder21.withProperty(config43.build()).build();
        FieldDescriptor.Builder builder22 = FieldDescriptor.builder("onDeviceTranslationLogEvent");
        FieldConfigBuilder config45 = new FieldConfigBuilder();
        config45.setTag(22);
        onDeviceTranslationLogEventKey = builder22.withProperty(config45.build()).build();
        FieldDescriptor.Builder builder23 = FieldDescriptor.builder("cloudFaceDetectionLogEvent");
        FieldConfigBuilder config47 = new FieldConfigBuilder();
        // The cloud descriptors are assigned tags 8 to 17 in unbroken sequence, one per line pair,
        // with cloudFaceDetection first.
        config47.setTag(8);
        cloudFaceDetectionLogEventKey = builder23.withProperty(config47.build()).build();
        FieldDescriptor.Builder builder24 = FieldDescriptor.builder("cloudCropHintDetectionLogEvent");
        FieldConfigBuilder config49 = new FieldConfigBuilder();
        config49.setTag(9);
        cloudCropHintDetectionLogEventKey = builder24.withProperty(config49.build()).build();
        FieldDescriptor.Builder builder25 = FieldDescriptor.builder("cloudDocumentTextDetectionLogEvent");
        FieldConfigBuilder config51 = new FieldConfigBuilder();
        config51.setTag(10);
        cloudDocumentTextDetectionLogEventKey = builder25.withProperty(config51.build()).build();
        FieldDescriptor.Builder builder26 = FieldDescriptor.builder("cloudImagePropertiesDetectionLogEvent");
        FieldConfigBuilder config53 = new FieldConfigBuilder();
        config53.setTag(11);
        cloudImagePropertiesDetectionLogEventKey = builder26.withProperty(config53.build()).build();
        FieldDescriptor.Builder builder27 = FieldDescriptor.builder("cloudImageLabelDetectionLogEvent");
        FieldConfigBuilder config55 = new FieldConfigBuilder();
        config55.setTag(12);
        cloudImageLabelDetectionLogEventKey = builder27.withProperty(config55.build()).build();
        FieldDescriptor.Builder builder28 = FieldDescriptor.builder("cloudLandmarkDetectionLogEvent");
        FieldConfigBuilder config57 = new FieldConfigBuilder();
        config57.setTag(13);
        cloudLandmarkDetectionLogEventKey = builder28.withProperty(config57.build()).build();
        FieldDescriptor.Builder builder29 = FieldDescriptor.builder("cloudLogoDetectionLogEvent");
        FieldConfigBuilder config59 = new FieldConfigBuilder();
        config59.setTag(14);
        cloudLogoDetectionLogEventKey = builder29.withProperty(config59.build()).build();
        FieldDescriptor.Builder builder30 = FieldDescriptor.builder("cloudSafeSearchDetectionLogEvent");
        FieldConfigBuilder config61 = new FieldConfigBuilder();
        config61.setTag(15);
        cloudSafeSearchDetectionLogEventKey = builder30.withProperty(config61.build()).build();
        FieldDescriptor.Builder builder31 = FieldDescriptor.builder("cloudTextDetectionLogEvent");
        FieldConfigBuilder config63 = new FieldConfigBuilder();
        config63.setTag(16);
        cloudTextDetectionLogEventKey = builder31.withProperty(config63.build()).build();
        FieldDescriptor.Builder builder32 = FieldDescriptor.builder("cloudWebSearchDetectionLogEvent");
        FieldConfigBuilder config65 = new FieldConfigBuilder();
        config65.setTag(17);
        cloudWebSearchDetectionLogEventKey = builder32.withProperty(config65.build()).build();
        FieldDescriptor.Builder builder33 = FieldDescriptor.builder("automlImageLabelingCreateLogEvent");
        FieldConfigBuilder config67 = new FieldConfigBuilder();
        // The automl create, load and inference events take the consecutive tags 23, 24 and 25.
        config67.setTag(23);
        automlImageLabelingCreateLogEventKey = builder33.withProperty(config67.build()).build();
        FieldDescriptor.Builder builder34 = FieldDescriptor.builder("automlImageLabelingLoadLogEvent");
        FieldConfigBuilder config69 = new FieldConfigBuilder();
        config69.setTag(24);
        automlImageLabelingLoadLogEventKey = builder34.withProperty(config69.build()).build();
        FieldDescriptor.Builder builder35 = FieldDescriptor.builder("automlImageLabelingInferenceLogEvent");
        FieldConfigBuilder config71 = new FieldConfigBuilder();
        config71.setTag(25);
        automlImageLabelingInferenceLogEventKey = builder35.withProperty(config71.build()).build();
        FieldDescriptor.Builder builder36 = FieldDescriptor.builder("isModelDownloadedLogEvent");
        FieldConfigBuilder config73 = new FieldConfigBuilder();
        // Tag 39. Together with deleteModel at 40, this leaves 38 unused in this class.
        config73.setTag(39);
        isModelDownloadedLogEventKey = builder36.withProperty(config73.build()).build();
        FieldDescriptor.Builder builder37 = FieldDescriptor.builder("deleteModelLogEvent");
        FieldConfigBuilder config75 = new FieldConfigBuilder();
        config75.setTag(40);
        deleteModelLogEventKey = builder37.withProperty(config75.build()).build();
        FieldDescriptor.Builder builder38 = FieldDescriptor.builder("aggregatedAutomlImageLabelingInferenceLogEvent");
        FieldConfigBuilder config77 = new FieldConfigBuilder();
        // The aggregated descriptors run from tag 30 to 36 in declaration order. Pose and
        // segmentation jump to 46 and 47.
        config77.setTag(30);
        aggregatedAutomlImageLabelingInferenceLogEventKey = builder38.withProperty(config77.build()).build();
        FieldDescriptor.Builder builder39 = FieldDescriptor.builder("aggregatedCustomModelInferenceLogEvent");
        FieldConfigBuilder config79 = new FieldConfigBuilder();
        config79.setTag(31);
        aggregatedCustomModelInferenceLogEventKey = builder39.withProperty(config79.build()).build();
        FieldDescriptor.Builder builder40 = FieldDescriptor.builder("aggregatedOnDeviceFaceDetectionLogEvent");
        FieldConfigBuilder config81 = new FieldConfigBuilder();
        config81.setTag(32);
        aggregatedOnDeviceFaceDetectionLogEventKey = builder40.withProperty(config81.build()).build();
        FieldDescriptor.Builder builder41 = FieldDescriptor.builder("aggregatedOnDeviceBarcodeDetectionLogEvent");
        FieldConfigBuilder config83 = new FieldConfigBuilder();
        config83.setTag(33);
        aggregatedOnDeviceBarcodeDetectionLogEventKey = builder41.withProperty(config83.build()).build();
        FieldDescriptor.Builder builder42 = FieldDescriptor.builder("aggregatedOnDeviceImageLabelDetectionLogEvent");
        FieldConfigBuilder config85 = new FieldConfigBuilder();
        config85.setTag(34);
        aggregatedOnDeviceImageLabelDetectionLogEventKey = builder42.withProperty(config85.build()).build();
        FieldDescriptor.Builder builder43 = FieldDescriptor.builder("aggregatedOnDeviceObjectInferenceLogEvent");
        FieldConfigBuilder config87 = new FieldConfigBuilder();
        config87.setTag(35);
        aggregatedOnDeviceObjectInferenceLogEventKey = builder43.withProperty(config87.build()).build();
        FieldDescriptor.Builder builder44 = FieldDescriptor.builder("aggregatedOnDeviceTextDetectionLogEvent");
        FieldConfigBuilder config89 = new FieldConfigBuilder();
        // Tag 36, matching the aggregated text detection slot that encode fills from
        // getQuaternary().
        config89.setTag(36);
        aggregatedOnDeviceTextDetectionLogEventKey = builder44.withProperty(config89.build()).build();
        FieldDescriptor.Builder builder45 = FieldDescriptor.builder("aggregatedOnDevicePoseDetectionLogEvent");
        FieldConfigBuilder config91 = new FieldConfigBuilder();
        config91.setTag(46);
        aggregatedOnDevicePoseDetectionLogEventKey = builder45.withProperty(config91.build()).build();
        FieldDescriptor.Builder builder46 = FieldDescriptor.builder("aggregatedOnDeviceSegmentationLogEvent");
        FieldConfigBuilder config93 = new FieldConfigBuilder();
        config93.setTag(47);
        aggregatedOnDeviceSegmentationLogEventKey = builder46.withProperty(config93.build()).build();
        FieldDescriptor.Builder builder47 = FieldDescriptor.builder("remoteConfigLogEvent");
        FieldConfigBuilder config95 = new FieldConfigBuilder();
        // Tag 42 for remote config. Neither 41 nor 43 is assigned to any descriptor here.
        config95.setTag(42);
        remoteConfigLogEventKey = builder47.withProperty(config95.build()).build();
        FieldDescriptor.Builder builder48 = FieldDescriptor.builder("inputImageConstructionLogEvent");
        FieldConfigBuilder config97 = new FieldConfigBuilder();
        // Tags 50 to 54 follow one per descriptor, through the language identification optional
        // module event.
        config97.setTag(50);
        inputImageConstructionLogEventKey = builder48.withProperty(config97.build()).build();
        FieldDescriptor.Builder builder49 = FieldDescriptor.builder("leakedHandleEvent");
        FieldConfigBuilder config99 = new FieldConfigBuilder();
        config99.setTag(51);
        leakedHandleEventKey = builder49.withProperty(config99.build()).build();
        FieldDescriptor.Builder builder50 = FieldDescriptor.builder("cameraSourceLogEvent");
        FieldConfigBuilder config101 = new FieldConfigBuilder();
        config101.setTag(52);
        cameraSourceLogEventKey = builder50.withProperty(config101.build()).build();
        FieldDescriptor.Builder builder51 = FieldDescriptor.builder("imageLabelOptionalModuleLogEvent");
        FieldConfigBuilder config103 = new FieldConfigBuilder();
        config103.setTag(53);
        imageLabelOptionalModuleLogEventKey = builder51.withProperty(config103.build()).build();
        FieldDescriptor.Builder builder52 = FieldDescriptor.builder("languageIdentificationOptionalModuleLogEvent");
        FieldConfigBuilder config105 = new FieldConfigBuilder();
        config105.setTag(54);
        languageIdentificationOptionalModuleLogEventKey = builder52.withProperty(config105.build()).build();
        FieldDescriptor.Builder builder53 = FieldDescriptor.builder("faceDetectionOptionalModuleLogEvent");
        FieldConfigBuilder config107 = new FieldConfigBuilder();
        // Tag 60, the highest tag, is set on a descriptor built before the ones with tags 55, 56
        // and 57.
        config107.setTag(60);
        faceDetectionOptionalModuleLogEventKey = builder53.withProperty(config107.build()).build();
        FieldDescriptor.Builder builder54 = FieldDescriptor.builder("nlClassifierOptionalModuleLogEvent");
        FieldConfigBuilder config109 = new FieldConfigBuilder();
        config109.setTag(55);
        nlClassifierOptionalModuleLogEventKey = builder54.withProperty(config109.build()).build();
        FieldDescriptor.Builder builder55 = FieldDescriptor.builder("nlClassifierClientLibraryLogEvent");
        FieldConfigBuilder config111 = new FieldConfigBuilder();
        config111.setTag(56);
        nlClassifierClientLibraryLogEventKey = builder55.withProperty(config111.build()).build();
        FieldDescriptor.Builder builder56 = FieldDescriptor.builder("accelerationAllowlistLogEvent");
        FieldConfigBuilder config113 = new FieldConfigBuilder();
        // The final tag assignment. Across the 57 descriptors, every tag is distinct and falls in
        // 1 to 60, with only 38, 41 and 43 unused. A new field needs both a descriptor here and a
        // matching add in encode.
        config113.setTag(57);
        accelerationAllowlistLogEventKey = builder56.withProperty(config113.build()).build();
    }

    /**
     * The private constructor keeps code outside this class from creating a second instance, so
     * INSTANCE is the only one.
     */
    private LogEventEncoder4() {
    }
}
