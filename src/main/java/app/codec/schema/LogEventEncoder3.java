/*
 * Serializes a ResponseEnvelope through the Firebase encoders ObjectEncoder interface by writing a
 * fixed list of 57 named fields into an ObjectEncoderContext. The static initializer builds one
 * FieldDescriptor per field. Each descriptor carries a property made by a fresh
 * EncoderConfigBuilder that is given a number from 1 to 60, and no two descriptors share a number.
 * The encode method then offers every descriptor to the context exactly once, in declaration
 * order. Three fields take values read from the envelope through getConfig, getHeader and
 * getMetadata, and the other 54 are passed null. The class holds no instance state, so callers
 * share the single INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encodes ResponseEnvelope values only. All the configuration it needs lives in the static
 * descriptor fields, which stay fixed once class initialization has finished, so encode reads
 * shared data and never changes it.
 */
final class LogEventEncoder3 implements ObjectEncoder<ResponseEnvelope> {
    /**
     * The only instance, because the constructor is private. Java runs static initializers in
     * textual order, so this object is created before the static block below assigns any
     * descriptor. That works only because the constructor is empty and encode reads the
     * descriptors after initialization is complete. A constructor that touched a descriptor would
     * see null.
     */
    static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();

    /**
     * Receives the envelope's getConfig() value in encode; its property is built with the number
     * 1.
     */
    private static final FieldDescriptor systemInfoEvent;
    /**
     * Receives the envelope's getHeader() value in encode; its property is built with the number
     * 2.
     */
    private static final FieldDescriptor eventNameEvent;
    /**
     * First of the fields for which encode passes null. It carries number 37 yet is third in the
     * call order, which shows that a field's number does not follow from where it is declared.
     */
    private static final FieldDescriptor isThickClientEvent;
    private static final FieldDescriptor modelDownloadLogEvent;
    private static final FieldDescriptor customModelLoadLogEvent;
    private static final FieldDescriptor customModelInferenceLogEvent;
    private static final FieldDescriptor customModelCreateLogEvent;
    private static final FieldDescriptor onDeviceFaceDetectionLogEvent;
    private static final FieldDescriptor onDeviceFaceLoadLogEvent;
    private static final FieldDescriptor onDeviceTextDetectionLogEvent;
    private static final FieldDescriptor onDeviceBarcodeDetectionLogEvent;
    private static final FieldDescriptor onDeviceBarcodeLoadLogEvent;
    private static final FieldDescriptor onDeviceImageLabelCreateLogEvent;
    private static final FieldDescriptor onDeviceImageLabelLoadLogEvent;
    private static final FieldDescriptor onDeviceImageLabelDetectionLogEvent;
    private static final FieldDescriptor onDeviceObjectCreateLogEvent;
    private static final FieldDescriptor onDeviceObjectLoadLogEvent;
    private static final FieldDescriptor onDeviceObjectInferenceLogEvent;
    private static final FieldDescriptor onDevicePoseDetectionLogEvent;
    private static final FieldDescriptor onDeviceSegmentationLogEvent;
    private static final FieldDescriptor onDeviceSmartReplyLogEvent;
    private static final FieldDescriptor onDeviceLanguageIdentificationLogEvent;
    private static final FieldDescriptor onDeviceTranslationLogEvent;
    private static final FieldDescriptor cloudFaceDetectionLogEvent;
    private static final FieldDescriptor cloudCropHintDetectionLogEvent;
    private static final FieldDescriptor cloudDocumentTextDetectionLogEvent;
    private static final FieldDescriptor cloudImagePropertiesDetectionLogEvent;
    private static final FieldDescriptor cloudImageLabelDetectionLogEvent;
    private static final FieldDescriptor cloudLandmarkDetectionLogEvent;
    private static final FieldDescriptor cloudLogoDetectionLogEvent;
    private static final FieldDescriptor cloudSafeSearchDetectionLogEvent;
    private static final FieldDescriptor cloudTextDetectionLogEvent;
    private static final FieldDescriptor cloudWebSearchDetectionLogEvent;
    /**
     * The three descriptors starting here carry 23, 24 and 25. Their numbers fall between the
     * on-device translation field (22) and the on-device object fields (26 to 28), not next to the
     * numbers of the fields declared around them.
     */
    private static final FieldDescriptor automlImageLabelingCreateLogEvent;
    private static final FieldDescriptor automlImageLabelingLoadLogEvent;
    private static final FieldDescriptor automlImageLabelingInferenceLogEvent;
    private static final FieldDescriptor isModelDownloadedLogEvent;
    private static final FieldDescriptor deleteModelLogEvent;
    private static final FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEvent;
    private static final FieldDescriptor aggregatedCustomModelInferenceLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceObjectInferenceLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceTextDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDevicePoseDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceSegmentationLogEvent;
    private static final FieldDescriptor remoteConfigLogEvent;
    /**
     * Receives the envelope's getMetadata() value in encode. It is the only descriptor after the
     * first two that is given something other than null, and it carries number 50.
     */
    private static final FieldDescriptor inputImageConstructionLogEvent;
    private static final FieldDescriptor leakedHandleEvent;
    private static final FieldDescriptor cameraSourceLogEvent;
    private static final FieldDescriptor imageLabelOptionalModuleLogEvent;
    private static final FieldDescriptor languageIdentificationOptionalModuleLogEvent;
    private static final FieldDescriptor faceDetectionOptionalModuleLogEvent;
    private static final FieldDescriptor nlClassifierOptionalModuleLogEvent;
    private static final FieldDescriptor nlClassifierClientLibraryLogEvent;
    /**
     * Declared last and written last by encode. Its number is 57, not 60, so the final field in
     * call order is not the highest-numbered one.
     */
    private static final FieldDescriptor accelerationAllowlistLogEvent;

    static {
        // Every descriptor is built by the same three steps. First, a FieldDescriptor builder is
        // started with the field name the context will see. Next, a new EncoderConfigBuilder is
        // set to one number. Last, its built result is attached through withProperty before the
        // descriptor is built. Only the name and the number differ from one field to the next. The
        // numbers in use cover 1 to 60 with 38, 41 and 43 unused, and each used number appears
        // once.
        FieldDescriptor.Builder annotationBuilder = FieldDescriptor.builder("systemInfo");
        // A new builder for each descriptor means each property reflects only its own setVersion
        // call, with nothing carried over from the field before.
        EncoderConfigBuilder encoderConfigBuilder = new EncoderConfigBuilder();
        encoderConfigBuilder.setVersion(1);
        // withProperty attaches the built object to the descriptor as a property that an encoding
        // context can look up. The descriptor is then built and assigned to its static final
        // field, which happens exactly once.
        systemInfoEvent = annotationBuilder.withProperty(encoderConfigBuilder.build()).build();

        FieldDescriptor.Builder annotationBuilder2 = FieldDescriptor.builder("eventName");
        EncoderConfigBuilder encoderConfigBuilder2 = new EncoderConfigBuilder();
        // Number 2 goes with the "eventName" name, which encode fills from the envelope's header,
        // not from any event name.
        encoderConfigBuilder2.setVersion(2);
        eventNameEvent = annotationBuilder2.withProperty(encoderConfigBuilder2.build()).build();

        FieldDescriptor.Builder annotationBuilder3 = FieldDescriptor.builder("isThickClient");
        EncoderConfigBuilder encoderConfigBuilder3 = new EncoderConfigBuilder();
        // 37 is out of sequence. This descriptor is declared third, while the next one carries 3.
        // Moving a block changes only where its add call falls in encode, not the number attached
        // to its descriptor.
        encoderConfigBuilder3.setVersion(37);
        isThickClientEvent = annotationBuilder3.withProperty(encoderConfigBuilder3.build()).build();

        FieldDescriptor.Builder annotationBuilder4 = FieldDescriptor.builder("modelDownloadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder4 = new EncoderConfigBuilder();
        encoderConfigBuilder4.setVersion(3);
        modelDownloadLogEvent = annotationBuilder4.withProperty(encoderConfigBuilder4.build()).build();

        FieldDescriptor.Builder annotationBuilder5 = FieldDescriptor.builder("customModelLoadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder5 = new EncoderConfigBuilder();
        // The three custom-model descriptors show how spread out the numbers are. Load carries 20
        // here, inference carries 4 and create carries 29, even though they are declared next to
        // each other.
        encoderConfigBuilder5.setVersion(20);
        customModelLoadLogEvent = annotationBuilder5.withProperty(encoderConfigBuilder5.build()).build();

        FieldDescriptor.Builder annotationBuilder6 = FieldDescriptor.builder("customModelInferenceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder6 = new EncoderConfigBuilder();
        encoderConfigBuilder6.setVersion(4);
        customModelInferenceLogEvent = annotationBuilder6.withProperty(encoderConfigBuilder6.build()).build();

        FieldDescriptor.Builder annotationBuilder7 = FieldDescriptor.builder("customModelCreateLogEvent");
        EncoderConfigBuilder encoderConfigBuilder7 = new EncoderConfigBuilder();
        encoderConfigBuilder7.setVersion(29);
        customModelCreateLogEvent = annotationBuilder7.withProperty(encoderConfigBuilder7.build()).build();

        FieldDescriptor.Builder annotationBuilder8 = FieldDescriptor.builder("onDeviceFaceDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder8 = new EncoderConfigBuilder();
        encoderConfigBuilder8.setVersion(5);
        onDeviceFaceDetectionLogEvent = annotationBuilder8.withProperty(encoderConfigBuilder8.build()).build();

        FieldDescriptor.Builder annotationBuilder9 = FieldDescriptor.builder("onDeviceFaceLoadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder9 = new EncoderConfigBuilder();
        encoderConfigBuilder9.setVersion(59);
        onDeviceFaceLoadLogEvent = annotationBuilder9.withProperty(encoderConfigBuilder9.build()).build();

        FieldDescriptor.Builder annotationBuilder10 = FieldDescriptor.builder("onDeviceTextDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder10 = new EncoderConfigBuilder();
        encoderConfigBuilder10.setVersion(6);
        onDeviceTextDetectionLogEvent = annotationBuilder10.withProperty(encoderConfigBuilder10.build()).build();

        FieldDescriptor.Builder annotationBuilder11 = FieldDescriptor.builder("onDeviceBarcodeDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder11 = new EncoderConfigBuilder();
        encoderConfigBuilder11.setVersion(7);
        onDeviceBarcodeDetectionLogEvent = annotationBuilder11.withProperty(encoderConfigBuilder11.build()).build();

        FieldDescriptor.Builder annotationBuilder12 = FieldDescriptor.builder("onDeviceBarcodeLoadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder12 = new EncoderConfigBuilder();
        encoderConfigBuilder12.setVersion(58);
        onDeviceBarcodeLoadLogEvent = annotationBuilder12.withProperty(encoderConfigBuilder12.build()).build();

        FieldDescriptor.Builder annotationBuilder13 = FieldDescriptor.builder("onDeviceImageLabelCreateLogEvent");
        EncoderConfigBuilder encoderConfigBuilder13 = new EncoderConfigBuilder();
        encoderConfigBuilder13.setVersion(48);
        onDeviceImageLabelCreateLogEvent = annotationBuilder13.withProperty(encoderConfigBuilder13.build()).build();

        FieldDescriptor.Builder annotationBuilder14 = FieldDescriptor.builder("onDeviceImageLabelLoadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder14 = new EncoderConfigBuilder();
        encoderConfigBuilder14.setVersion(49);
        onDeviceImageLabelLoadLogEvent = annotationBuilder14.withProperty(encoderConfigBuilder14.build()).build();

        FieldDescriptor.Builder annotationBuilder15 = FieldDescriptor.builder("onDeviceImageLabelDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder15 = new EncoderConfigBuilder();
        encoderConfigBuilder15.setVersion(18);
        onDeviceImageLabelDetectionLogEvent = annotationBuilder15.withProperty(encoderConfigBuilder15.build()).build();

        FieldDescriptor.Builder annotationBuilder16 = FieldDescriptor.builder("onDeviceObjectCreateLogEvent");
        EncoderConfigBuilder encoderConfigBuilder16 = new EncoderConfigBuilder();
        encoderConfigBuilder16.setVersion(26);
        onDeviceObjectCreateLogEvent = annotationBuilder16.withProperty(encoderConfigBuilder16.build()).build();

        FieldDescriptor.Builder annotationBuilder17 = FieldDescriptor.builder("onDeviceObjectLoadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder17 = new EncoderConfigBuilder();
        encoderConfigBuilder17.setVersion(27);
        onDeviceObjectLoadLogEvent = annotationBuilder17.withProperty(encoderConfigBuilder17.build()).build();

        FieldDescriptor.Builder annotationBuilder18 = FieldDescriptor.builder("onDeviceObjectInferenceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder18 = new EncoderConfigBuilder();
        encoderConfigBuilder18.setVersion(28);
        onDeviceObjectInferenceLogEvent = annotationBuilder18.withProperty(encoderConfigBuilder18.build()).build();

        FieldDescriptor.Builder annotationBuilder19 = FieldDescriptor.builder("onDevicePoseDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder19 = new EncoderConfigBuilder();
        encoderConfigBuilder19.setVersion(44);
        onDevicePoseDetectionLogEvent = annotationBuilder19.withProperty(encoderConfigBuilder19.build()).build();

        FieldDescriptor.Builder annotationBuilder20 = FieldDescriptor.builder("onDeviceSegmentationLogEvent");
        EncoderConfigBuilder encoderConfigBuilder20 = new EncoderConfigBuilder();
        encoderConfigBuilder20.setVersion(45);
        onDeviceSegmentationLogEvent = annotationBuilder20.withProperty(encoderConfigBuilder20.build()).build();

        FieldDescriptor.Builder annotationBuilder21 = FieldDescriptor.builder("onDeviceSmartReplyLogEvent");
        EncoderConfigBuilder encoderConfigBuilder21 = new EncoderConfigBuilder();
        encoderConfigBuilder21.setVersion(19);
        onDeviceSmartReplyLogEvent = annotationBuilder21.withProperty(encoderConfigBuilder21.build()).build();

        FieldDescriptor.Builder annotationBuilder22 = FieldDescriptor.builder("onDeviceLanguageIdentificationLogEvent");
        EncoderConfigBuilder encoderConfigBuilder22 = new EncoderConfigBuilder();
        encoderConfigBuilder22.setVersion(21);
        onDeviceLanguageIdentificationLogEvent = annotationBuilder22.withProperty(encoderConfigBuilder22.build()).build();

        FieldDescriptor.Builder annotationBuilder23 = FieldDescriptor.builder("onDeviceTranslationLogEvent");
        EncoderConfigBuilder encoderConfigBuilder23 = new EncoderConfigBuilder();
        encoderConfigBuilder23.setVersion(22);
        onDeviceTranslationLogEvent = annotationBuilder23.withProperty(encoderConfigBuilder23.build()).build();

        FieldDescriptor.Builder annotationBuilder24 = FieldDescriptor.builder("cloudFaceDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder24 = new EncoderConfigBuilder();
        encoderConfigBuilder24.setVersion(8);
        cloudFaceDetectionLogEvent = annotationBuilder24.withProperty(encoderConfigBuilder24.build()).build();

        FieldDescriptor.Builder annotationBuilder25 = FieldDescriptor.builder("cloudCropHintDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder25 = new EncoderConfigBuilder();
        encoderConfigBuilder25.setVersion(9);
        cloudCropHintDetectionLogEvent = annotationBuilder25.withProperty(encoderConfigBuilder25.build()).build();

        FieldDescriptor.Builder annotationBuilder26 = FieldDescriptor.builder("cloudDocumentTextDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder26 = new EncoderConfigBuilder();
        encoderConfigBuilder26.setVersion(10);
        cloudDocumentTextDetectionLogEvent = annotationBuilder26.withProperty(encoderConfigBuilder26.build()).build();

        FieldDescriptor.Builder annotationBuilder27 = FieldDescriptor.builder("cloudImagePropertiesDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder27 = new EncoderConfigBuilder();
        encoderConfigBuilder27.setVersion(11);
        cloudImagePropertiesDetectionLogEvent = annotationBuilder27.withProperty(encoderConfigBuilder27.build()).build();

        FieldDescriptor.Builder annotationBuilder28 = FieldDescriptor.builder("cloudImageLabelDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder28 = new EncoderConfigBuilder();
        encoderConfigBuilder28.setVersion(12);
        cloudImageLabelDetectionLogEvent = annotationBuilder28.withProperty(encoderConfigBuilder28.build()).build();

        FieldDescriptor.Builder annotationBuilder29 = FieldDescriptor.builder("cloudLandmarkDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder29 = new EncoderConfigBuilder();
        encoderConfigBuilder29.setVersion(13);
        cloudLandmarkDetectionLogEvent = annotationBuilder29.withProperty(encoderConfigBuilder29.build()).build();

        FieldDescriptor.Builder annotationBuilder30 = FieldDescriptor.builder("cloudLogoDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder30 = new EncoderConfigBuilder();
        encoderConfigBuilder30.setVersion(14);
        cloudLogoDetectionLogEvent = annotationBuilder30.withProperty(encoderConfigBuilder30.build()).build();

        FieldDescriptor.Builder annotationBuilder31 = FieldDescriptor.builder("cloudSafeSearchDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder31 = new EncoderConfigBuilder();
        encoderConfigBuilder31.setVersion(15);
        cloudSafeSearchDetectionLogEvent = annotationBuilder31.withProperty(encoderConfigBuilder31.build()).build();

        FieldDescriptor.Builder annotationBuilder32 = FieldDescriptor.builder("cloudTextDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder32 = new EncoderConfigBuilder();
        encoderConfigBuilder32.setVersion(16);
        cloudTextDetectionLogEvent = annotationBuilder32.withProperty(encoderConfigBuilder32.build()).build();

        FieldDescriptor.Builder annotationBuilder33 = FieldDescriptor.builder("cloudWebSearchDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder33 = new EncoderConfigBuilder();
        encoderConfigBuilder33.setVersion(17);
        cloudWebSearchDetectionLogEvent = annotationBuilder33.withProperty(encoderConfigBuilder33.build()).build();

        FieldDescriptor.Builder annotationBuilder34 = FieldDescriptor.builder("automlImageLabelingCreateLogEvent");
        EncoderConfigBuilder encoderConfigBuilder34 = new EncoderConfigBuilder();
        encoderConfigBuilder34.setVersion(23);
        automlImageLabelingCreateLogEvent = annotationBuilder34.withProperty(encoderConfigBuilder34.build()).build();

        FieldDescriptor.Builder annotationBuilder35 = FieldDescriptor.builder("automlImageLabelingLoadLogEvent");
        EncoderConfigBuilder encoderConfigBuilder35 = new EncoderConfigBuilder();
        encoderConfigBuilder35.setVersion(24);
        automlImageLabelingLoadLogEvent = annotationBuilder35.withProperty(encoderConfigBuilder35.build()).build();

        FieldDescriptor.Builder annotationBuilder36 = FieldDescriptor.builder("automlImageLabelingInferenceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder36 = new EncoderConfigBuilder();
        encoderConfigBuilder36.setVersion(25);
        automlImageLabelingInferenceLogEvent = annotationBuilder36.withProperty(encoderConfigBuilder36.build()).build();

        FieldDescriptor.Builder annotationBuilder37 = FieldDescriptor.builder("isModelDownloadedLogEvent");
        EncoderConfigBuilder encoderConfigBuilder37 = new EncoderConfigBuilder();
        // 39 and 40 follow the 23 to 25 run above. The number 38 is used by no descriptor.
        encoderConfigBuilder37.setVersion(39);
        isModelDownloadedLogEvent = annotationBuilder37.withProperty(encoderConfigBuilder37.build()).build();

        FieldDescriptor.Builder annotationBuilder38 = FieldDescriptor.builder("deleteModelLogEvent");
        EncoderConfigBuilder encoderConfigBuilder38 = new EncoderConfigBuilder();
        encoderConfigBuilder38.setVersion(40);
        deleteModelLogEvent = annotationBuilder38.withProperty(encoderConfigBuilder38.build()).build();

        FieldDescriptor.Builder annotationBuilder39 = FieldDescriptor.builder("aggregatedAutomlImageLabelingInferenceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder39 = new EncoderConfigBuilder();
        encoderConfigBuilder39.setVersion(30);
        aggregatedAutomlImageLabelingInferenceLogEvent = annotationBuilder39.withProperty(encoderConfigBuilder39.build()).build();

        FieldDescriptor.Builder annotationBuilder40 = FieldDescriptor.builder("aggregatedCustomModelInferenceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder40 = new EncoderConfigBuilder();
        encoderConfigBuilder40.setVersion(31);
        aggregatedCustomModelInferenceLogEvent = annotationBuilder40.withProperty(encoderConfigBuilder40.build()).build();

        FieldDescriptor.Builder annotationBuilder41 = FieldDescriptor.builder("aggregatedOnDeviceFaceDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder41 = new EncoderConfigBuilder();
        encoderConfigBuilder41.setVersion(32);
        aggregatedOnDeviceFaceDetectionLogEvent = annotationBuilder41.withProperty(encoderConfigBuilder41.build()).build();

        FieldDescriptor.Builder annotationBuilder42 = FieldDescriptor.builder("aggregatedOnDeviceBarcodeDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder42 = new EncoderConfigBuilder();
        encoderConfigBuilder42.setVersion(33);
        aggregatedOnDeviceBarcodeDetectionLogEvent = annotationBuilder42.withProperty(encoderConfigBuilder42.build()).build();

        FieldDescriptor.Builder annotationBuilder43 = FieldDescriptor.builder("aggregatedOnDeviceImageLabelDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder43 = new EncoderConfigBuilder();
        encoderConfigBuilder43.setVersion(34);
        aggregatedOnDeviceImageLabelDetectionLogEvent = annotationBuilder43.withProperty(encoderConfigBuilder43.build()).build();

        FieldDescriptor.Builder annotationBuilder44 = FieldDescriptor.builder("aggregatedOnDeviceObjectInferenceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder44 = new EncoderConfigBuilder();
        encoderConfigBuilder44.setVersion(35);
        aggregatedOnDeviceObjectInferenceLogEvent = annotationBuilder44.withProperty(encoderConfigBuilder44.build()).build();

        FieldDescriptor.Builder annotationBuilder45 = FieldDescriptor.builder("aggregatedOnDeviceTextDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder45 = new EncoderConfigBuilder();
        encoderConfigBuilder45.setVersion(36);
        aggregatedOnDeviceTextDetectionLogEvent = annotationBuilder45.withProperty(encoderConfigBuilder45.build()).build();

        FieldDescriptor.Builder annotationBuilder46 = FieldDescriptor.builder("aggregatedOnDevicePoseDetectionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder46 = new EncoderConfigBuilder();
        encoderConfigBuilder46.setVersion(46);
        aggregatedOnDevicePoseDetectionLogEvent = annotationBuilder46.withProperty(encoderConfigBuilder46.build()).build();

        FieldDescriptor.Builder annotationBuilder47 = FieldDescriptor.builder("aggregatedOnDeviceSegmentationLogEvent");
        EncoderConfigBuilder encoderConfigBuilder47 = new EncoderConfigBuilder();
        encoderConfigBuilder47.setVersion(47);
        aggregatedOnDeviceSegmentationLogEvent = annotationBuilder47.withProperty(encoderConfigBuilder47.build()).build();

        FieldDescriptor.Builder annotationBuilder48 = FieldDescriptor.builder("remoteConfigLogEvent");
        EncoderConfigBuilder encoderConfigBuilder48 = new EncoderConfigBuilder();
        // 42 sits between the unused 41 and the unused 43. The blocks around it carry 47 and 50.
        encoderConfigBuilder48.setVersion(42);
        remoteConfigLogEvent = annotationBuilder48.withProperty(encoderConfigBuilder48.build()).build();

        FieldDescriptor.Builder annotationBuilder49 = FieldDescriptor.builder("inputImageConstructionLogEvent");
        EncoderConfigBuilder encoderConfigBuilder49 = new EncoderConfigBuilder();
        // 50 belongs to the descriptor that encode fills from getMetadata(), the only envelope
        // value written after the first two fields.
        encoderConfigBuilder49.setVersion(50);
        inputImageConstructionLogEvent = annotationBuilder49.withProperty(encoderConfigBuilder49.build()).build();

        FieldDescriptor.Builder annotationBuilder50 = FieldDescriptor.builder("leakedHandleEvent");
        EncoderConfigBuilder encoderConfigBuilder50 = new EncoderConfigBuilder();
        encoderConfigBuilder50.setVersion(51);
        leakedHandleEvent = annotationBuilder50.withProperty(encoderConfigBuilder50.build()).build();

        FieldDescriptor.Builder annotationBuilder51 = FieldDescriptor.builder("cameraSourceLogEvent");
        EncoderConfigBuilder encoderConfigBuilder51 = new EncoderConfigBuilder();
        encoderConfigBuilder51.setVersion(52);
        cameraSourceLogEvent = annotationBuilder51.withProperty(encoderConfigBuilder51.build()).build();

        FieldDescriptor.Builder annotationBuilder52 = FieldDescriptor.builder("imageLabelOptionalModuleLogEvent");
        EncoderConfigBuilder encoderConfigBuilder52 = new EncoderConfigBuilder();
        encoderConfigBuilder52.setVersion(53);
        imageLabelOptionalModuleLogEvent = annotationBuilder52.withProperty(encoderConfigBuilder52.build()).build();

        FieldDescriptor.Builder annotationBuilder53 = FieldDescriptor.builder("languageIdentificationOptionalModuleLogEvent");
        EncoderConfigBuilder encoderConfigBuilder53 = new EncoderConfigBuilder();
        encoderConfigBuilder53.setVersion(54);
        languageIdentificationOptionalModuleLogEvent = annotationBuilder53.withProperty(encoderConfigBuilder53.build()).build();

        FieldDescriptor.Builder annotationBuilder54 = FieldDescriptor.builder("faceDetectionOptionalModuleLogEvent");
        EncoderConfigBuilder encoderConfigBuilder54 = new EncoderConfigBuilder();
        // 60 is the largest number in the block. It is declared before the blocks carrying 55, 56
        // and 57, so number order and declaration order part ways again at the end.
        encoderConfigBuilder54.setVersion(60);
        faceDetectionOptionalModuleLogEvent = annotationBuilder54.withProperty(encoderConfigBuilder54.build()).build();

        FieldDescriptor.Builder annotationBuilder55 = FieldDescriptor.builder("nlClassifierOptionalModuleLogEvent");
        EncoderConfigBuilder encoderConfigBuilder55 = new EncoderConfigBuilder();
        encoderConfigBuilder55.setVersion(55);
        nlClassifierOptionalModuleLogEvent = annotationBuilder55.withProperty(encoderConfigBuilder55.build()).build();

        FieldDescriptor.Builder annotationBuilder56 = FieldDescriptor.builder("nlClassifierClientLibraryLogEvent");
        EncoderConfigBuilder encoderConfigBuilder56 = new EncoderConfigBuilder();
        encoderConfigBuilder56.setVersion(56);
        nlClassifierClientLibraryLogEvent = annotationBuilder56.withProperty(encoderConfigBuilder56.build()).build();

        FieldDescriptor.Builder annotationBuilder57 = FieldDescriptor.builder("accelerationAllowlistLogEvent");
        EncoderConfigBuilder encoderConfigBuilder57 = new EncoderConfigBuilder();
        // Last assignment in the initializer. Once it runs, all 57 static descriptors are set, and
        // only from then on can encode be reached through INSTANCE.
        encoderConfigBuilder57.setVersion(57);
        accelerationAllowlistLogEvent = annotationBuilder57.withProperty(encoderConfigBuilder57.build()).build();
    }

    /**
     * Private so that INSTANCE stays the only object; there are no fields to set.
     */
    private LogEventEncoder3() {
    }

    /**
     * Makes 57 add calls on the context, one per descriptor in declaration order. The envelope is
     * read only three times, through getConfig, getHeader and getMetadata, and every other field
     * is passed null. What a null value turns into, or whether it appears at all, is decided by
     * the ObjectEncoderContext implementation, not here. A null envelope throws
     * NullPointerException at the first getter, before anything is written. An IOException from
     * any add ends the method: earlier fields have already been handed to the context, and later
     * ones are never offered.
     */
    @Override
    public final void encode(ResponseEnvelope responseEnvelope, ObjectEncoderContext dataWriter) throws IOException {
        // The config object goes under the systemInfo descriptor, which carries number 1.
        dataWriter.add(systemInfoEvent, responseEnvelope.getConfig());
        // The header goes under the eventName descriptor, which carries number 2.
        dataWriter.add(eventNameEvent, responseEnvelope.getHeader());
        dataWriter.add(isThickClientEvent, (Object) null);
        dataWriter.add(modelDownloadLogEvent, (Object) null);
        dataWriter.add(customModelLoadLogEvent, (Object) null);
        dataWriter.add(customModelInferenceLogEvent, (Object) null);
        dataWriter.add(customModelCreateLogEvent, (Object) null);
        dataWriter.add(onDeviceFaceDetectionLogEvent, (Object) null);
        dataWriter.add(onDeviceFaceLoadLogEvent, (Object) null);
        dataWriter.add(onDeviceTextDetectionLogEvent, (Object) null);
        dataWriter.add(onDeviceBarcodeDetectionLogEvent, (Object) null);
        dataWriter.add(onDeviceBarcodeLoadLogEvent, (Object) null);
        dataWriter.add(onDeviceImageLabelCreateLogEvent, (Object) null);
        dataWriter.add(onDeviceImageLabelLoadLogEvent, (Object) null);
        dataWriter.add(onDeviceImageLabelDetectionLogEvent, (Object) null);
        dataWriter.add(onDeviceObjectCreateLogEvent, (Object) null);
        dataWriter.add(onDeviceObjectLoadLogEvent, (Object) null);
        dataWriter.add(onDeviceObjectInferenceLogEvent, (Object) null);
        dataWriter.add(onDevicePoseDetectionLogEvent, (Object) null);
        dataWriter.add(onDeviceSegmentationLogEvent, (Object) null);
        dataWriter.add(onDeviceSmartReplyLogEvent, (Object) null);
        dataWriter.add(onDeviceLanguageIdentificationLogEvent, (Object) null);
        dataWriter.add(onDeviceTranslationLogEvent, (Object) null);
        // The ten cloud fields are written in the same order as their numbers, 8 to 17, even
        // though the calls before them jump between numbers.
        dataWriter.add(cloudFaceDetectionLogEvent, (Object) null);
        dataWriter.add(cloudCropHintDetectionLogEvent, (Object) null);
        dataWriter.add(cloudDocumentTextDetectionLogEvent, (Object) null);
        dataWriter.add(cloudImagePropertiesDetectionLogEvent, (Object) null);
        dataWriter.add(cloudImageLabelDetectionLogEvent, (Object) null);
        dataWriter.add(cloudLandmarkDetectionLogEvent, (Object) null);
        dataWriter.add(cloudLogoDetectionLogEvent, (Object) null);
        dataWriter.add(cloudSafeSearchDetectionLogEvent, (Object) null);
        dataWriter.add(cloudTextDetectionLogEvent, (Object) null);
        dataWriter.add(cloudWebSearchDetectionLogEvent, (Object) null);
        dataWriter.add(automlImageLabelingCreateLogEvent, (Object) null);
        dataWriter.add(automlImageLabelingLoadLogEvent, (Object) null);
        dataWriter.add(automlImageLabelingInferenceLogEvent, (Object) null);
        dataWriter.add(isModelDownloadedLogEvent, (Object) null);
        dataWriter.add(deleteModelLogEvent, (Object) null);
        dataWriter.add(aggregatedAutomlImageLabelingInferenceLogEvent, (Object) null);
        dataWriter.add(aggregatedCustomModelInferenceLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDeviceFaceDetectionLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDeviceBarcodeDetectionLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDeviceImageLabelDetectionLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDeviceObjectInferenceLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDeviceTextDetectionLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDevicePoseDetectionLogEvent, (Object) null);
        dataWriter.add(aggregatedOnDeviceSegmentationLogEvent, (Object) null);
        dataWriter.add(remoteConfigLogEvent, (Object) null);
        // The metadata object goes under the inputImageConstructionLogEvent descriptor, which
        // carries number 50. It is written after the remoteConfig field (42) and before the
        // leakedHandle field (51).
        dataWriter.add(inputImageConstructionLogEvent, responseEnvelope.getMetadata());
        dataWriter.add(leakedHandleEvent, (Object) null);
        dataWriter.add(cameraSourceLogEvent, (Object) null);
        dataWriter.add(imageLabelOptionalModuleLogEvent, (Object) null);
        dataWriter.add(languageIdentificationOptionalModuleLogEvent, (Object) null);
        // This call carries number 60, the largest, yet three more calls follow it, for 55, 56 and
        // 57.
        dataWriter.add(faceDetectionOptionalModuleLogEvent, (Object) null);
        dataWriter.add(nlClassifierOptionalModuleLogEvent, (Object) null);
        dataWriter.add(nlClassifierClientLibraryLogEvent, (Object) null);
        // Last call, for number 57. When it returns without an exception, every descriptor has
        // been offered to the context exactly once.
        dataWriter.add(accelerationAllowlistLogEvent, (Object) null);
    }
}
