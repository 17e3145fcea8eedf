package mlkit.vision.common;

/**
 * Type of the media image handle held by an InputImage.
 */
final class ImageUtils {
}
