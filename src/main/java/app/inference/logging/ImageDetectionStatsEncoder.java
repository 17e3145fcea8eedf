/*
 * Defines the field layout for encoding PlaceholderMessageC through an ObjectEncoderContext: one
 * shared instance and seven static descriptors built once when the class loads, named durationMs,
 * imageSource, imageFormat, imageByteSize, imageWidth, imageHeight and rotationDegrees.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for PlaceholderMessageC with seven keys. Their tags run 1 to 7 in declaration order.
 */
final class ImageDetectionStatsEncoder implements ObjectEncoder<PlaceholderMessageC> {
    /**
     * Shared instance; the constructor is private, so callers use this one.
     */
    static final ImageDetectionStatsEncoder INSTANCE = new ImageDetectionStatsEncoder();

    /**
     * Each descriptor pairs a field name with a tag; both are fixed at class load and never change
     * afterwards.
     */
    private static final FieldDescriptor durationMsKey;

    private static final FieldDescriptor imageSourceKey;

    private static final FieldDescriptor imageFormatKey;

    private static final FieldDescriptor imageByteSizeKey;

    private static final FieldDescriptor imageWidthKey;

    private static final FieldDescriptor imageHeightKey;

    private static final FieldDescriptor rotationDegreesKey;

    static {
        // Every descriptor follows the same three steps: a new config builder, set the tag, then
        // attach the built config as a property of the named descriptor.
        FieldConfigBuilder durationMsConfig = new FieldConfigBuilder();
        durationMsConfig.setTag(1);
        durationMsKey = FieldDescriptor.builder("durationMs").withProperty(durationMsConfig.build()).build();

        FieldConfigBuilder imageSourceConfig = new FieldConfigBuilder();
        imageSourceConfig.setTag(2);
        imageSourceKey = FieldDescriptor.builder("imageSource").withProperty(imageSourceConfig.build()).build();

        FieldConfigBuilder imageFormatConfig = new FieldConfigBuilder();
        imageFormatConfig.setTag(3);
        imageFormatKey = FieldDescriptor.builder("imageFormat").withProperty(imageFormatConfig.build()).build();

        FieldConfigBuilder imageByteSizeConfig = new FieldConfigBuilder();
        imageByteSizeConfig.setTag(4);
        imageByteSizeKey = FieldDescriptor.builder("imageByteSize").withProperty(imageByteSizeConfig.build()).build();

        FieldConfigBuilder imageWidthConfig = new FieldConfigBuilder();
        imageWidthConfig.setTag(5);
        imageWidthKey = FieldDescriptor.builder("imageWidth").withProperty(imageWidthConfig.build()).build();

        FieldConfigBuilder imageHeightConfig = new FieldConfigBuilder();
        imageHeightConfig.setTag(6);
        imageHeightKey = FieldDescriptor.builder("imageHeight").withProperty(imageHeightConfig.build()).build();

        FieldConfigBuilder rotationDegreesConfig = new FieldConfigBuilder();
        rotationDegreesConfig.setTag(7);
        // A new descriptor added here needs a tag other than those already set, so the next free
        // one is 8.
        rotationDegreesKey = FieldDescriptor.builder("rotationDegrees").withProperty(rotationDegreesConfig.build()).build();
    }

    @Override
    public final void encode(PlaceholderMessageC stats, ObjectEncoderContext writer) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Private constructor; INSTANCE is the only way to reach this encoder.
     */
    private ImageDetectionStatsEncoder() {}
}
