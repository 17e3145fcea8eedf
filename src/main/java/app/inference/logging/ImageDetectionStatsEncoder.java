package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ImageDetectionStats with seven keys. Their tags run 1 to 7 in declaration order.
 */
final class ImageDetectionStatsEncoder implements OooO0o_2<ImageDetectionStats> {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final ImageDetectionStatsEncoder INSTANCE = new ImageDetectionStatsEncoder();

    private static final OooO0OO_2 durationMsKey;

    private static final OooO0OO_2 imageSourceKey;

    private static final OooO0OO_2 imageFormatKey;

    private static final OooO0OO_2 imageByteSizeKey;

    private static final OooO0OO_2 imageWidthKey;

    private static final OooO0OO_2 imageHeightKey;

    private static final OooO0OO_2 rotationDegreesKey;

    static {
        // Each key pairs its encoded name with its tag. Tags are unique within this encoder, and
        // changing one changes how encoded output maps back to fields. Keys are built once, at
        // class load.
        FieldConfigBuilder durationMsConfig = new FieldConfigBuilder();
        durationMsConfig.setTag(1);
        durationMsKey = OooO0OO_2.OooO00o("durationMs").OooO0O0(durationMsConfig.build()).OooO00o();

        FieldConfigBuilder imageSourceConfig = new FieldConfigBuilder();
        imageSourceConfig.setTag(2);
        imageSourceKey = OooO0OO_2.OooO00o("imageSource").OooO0O0(imageSourceConfig.build()).OooO00o();

        FieldConfigBuilder imageFormatConfig = new FieldConfigBuilder();
        imageFormatConfig.setTag(3);
        imageFormatKey = OooO0OO_2.OooO00o("imageFormat").OooO0O0(imageFormatConfig.build()).OooO00o();

        FieldConfigBuilder imageByteSizeConfig = new FieldConfigBuilder();
        imageByteSizeConfig.setTag(4);
        imageByteSizeKey = OooO0OO_2.OooO00o("imageByteSize").OooO0O0(imageByteSizeConfig.build()).OooO00o();

        FieldConfigBuilder imageWidthConfig = new FieldConfigBuilder();
        imageWidthConfig.setTag(5);
        imageWidthKey = OooO0OO_2.OooO00o("imageWidth").OooO0O0(imageWidthConfig.build()).OooO00o();

        FieldConfigBuilder imageHeightConfig = new FieldConfigBuilder();
        imageHeightConfig.setTag(6);
        imageHeightKey = OooO0OO_2.OooO00o("imageHeight").OooO0O0(imageHeightConfig.build()).OooO00o();

        FieldConfigBuilder rotationDegreesConfig = new FieldConfigBuilder();
        rotationDegreesConfig.setTag(7);
        rotationDegreesKey = OooO0OO_2.OooO00o("rotationDegrees").OooO0O0(rotationDegreesConfig.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object value, Object rawWriter) throws IOException {
        ImageDetectionStats stats = (ImageDetectionStats) value;
        OooO_2 writer = (OooO_2) rawWriter;
        // Always fails with a NullPointerException.
        throw null;
    }

    private ImageDetectionStatsEncoder() {}
}
