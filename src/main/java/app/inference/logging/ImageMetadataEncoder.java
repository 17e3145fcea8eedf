package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for {@link DetectionRecord}.
 */
final class ImageMetadataEncoder implements OooO0o_2<DetectionRecord> {
    static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();

    private static final OooO0OO_2 IMAGE_FORMAT_KEY;
    private static final OooO0OO_2 ORIGINAL_IMAGE_SIZE_KEY;
    private static final OooO0OO_2 COMPRESSED_IMAGE_SIZE_KEY;
    private static final OooO0OO_2 IS_ODML_IMAGE_KEY;

    static {
        // Tags 1 to 4 must stay unique and unchanged, since protobuf identifies each field by its
        // number.
        OooO0OO_2.OooO0O0_2 imageFormatBuilder = OooO0OO_2.OooO00o("imageFormat");
        ProtobufTagBuilder imageFormatTag = new ProtobufTagBuilder();
        imageFormatTag.setTag(1);
        IMAGE_FORMAT_KEY = imageFormatBuilder.OooO0O0(imageFormatTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 originalImageSizeBuilder = OooO0OO_2.OooO00o("originalImageSize");
        ProtobufTagBuilder originalImageSizeTag = new ProtobufTagBuilder();
        originalImageSizeTag.setTag(2);
        ORIGINAL_IMAGE_SIZE_KEY = originalImageSizeBuilder.OooO0O0(originalImageSizeTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 compressedImageSizeBuilder = OooO0OO_2.OooO00o("compressedImageSize");
        ProtobufTagBuilder compressedImageSizeTag = new ProtobufTagBuilder();
        compressedImageSizeTag.setTag(3);
        COMPRESSED_IMAGE_SIZE_KEY = compressedImageSizeBuilder.OooO0O0(compressedImageSizeTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 isOdmlImageBuilder = OooO0OO_2.OooO00o("isOdmlImage");
        ProtobufTagBuilder isOdmlImageTag = new ProtobufTagBuilder();
        isOdmlImageTag.setTag(4);
        IS_ODML_IMAGE_KEY = isOdmlImageBuilder.OooO0O0(isOdmlImageTag.build()).OooO00o();
    }

    private ImageMetadataEncoder() {
    }

    /**
     * A value that is not a DetectionRecord fails the cast with ClassCastException.
     */
    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        DetectionRecord im = (DetectionRecord) value;
        OooO_2 objectEncoderContext = (OooO_2) context;
        // The getter names differ from the key names: getResult feeds imageFormat and getCount
        // feeds originalImageSize. Check both sides when renaming either.
        objectEncoderContext.OooO0Oo(IMAGE_FORMAT_KEY, im.getResult());
        objectEncoderContext.OooO0Oo(ORIGINAL_IMAGE_SIZE_KEY, im.getCount());
        // These two keys always receive null, whatever the record holds.
        objectEncoderContext.OooO0Oo(COMPRESSED_IMAGE_SIZE_KEY, null);
        objectEncoderContext.OooO0Oo(IS_ODML_IMAGE_KEY, null);
    }
}
