/*
 * Provides the one shared ObjectEncoder for SettingsSpec values, plus six field descriptors from
 * cameraSource through actualPreviewWidth. A static block builds every descriptor the same way. It
 * starts a FieldDescriptor builder for the name, gives a fresh EncoderConfigBuilder a number from
 * 1 to 6 through setVersion, and attaches the built config with withProperty. Callers reach the
 * encoder only through INSTANCE, because the constructor is private.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class CameraEventEncoder implements ObjectEncoder<SettingsSpec> {
    /**
     * Java creates this instance before the static block below assigns the descriptors. The empty
     * constructor reads none of them, so that order does no harm, but constructor code that read a
     * descriptor would see null.
     */
    static final CameraEventEncoder INSTANCE = new CameraEventEncoder();
    private static final FieldDescriptor cameraSource;
    private static final FieldDescriptor eventType;
    private static final FieldDescriptor requestedPreviewHeight;
    private static final FieldDescriptor requestedPreviewWidth;
    private static final FieldDescriptor actualPreviewHeight;
    private static final FieldDescriptor actualPreviewWidth;

    private CameraEventEncoder() {
    }

    static {
        // Each descriptor gets its own EncoderConfigBuilder, so the number set on one config stays
        // out of the others. Numbers follow declaration order, from cameraSource 1 to
        // actualPreviewWidth 6. Keep each name paired with its number when editing.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("cameraSource");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        cameraSource = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventType");
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        eventType = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("requestedPreviewHeight");
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        requestedPreviewHeight = builder3.withProperty(config3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("requestedPreviewWidth");
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        requestedPreviewWidth = builder4.withProperty(config4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("actualPreviewHeight");
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        actualPreviewHeight = builder5.withProperty(config5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("actualPreviewWidth");
        EncoderConfigBuilder config6 = new EncoderConfigBuilder();
        config6.setVersion(6);
        actualPreviewWidth = builder6.withProperty(config6.build()).build();
    }

    @Override
    public final void encode(SettingsSpec settingsSpec, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
