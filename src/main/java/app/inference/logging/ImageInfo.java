package app.inference.logging;

public abstract class ImageInfo {

    /**
     * Creates a builder with the library name set, firelog enabled and event type 1.
     */
    public static LoggingOptionsBuilder create(String libraryName) {
        FirelogEventBuilder builder = new FirelogEventBuilder();
        // The name is stored as given; this method does not reject null or empty.
        builder.setLibraryName(libraryName);
        builder.setEnableFirelog(true);
        builder.setFirelogEventType(1);
        return builder;
    }

    public abstract int getImageFormat();

    public abstract String getFilePath();

    public abstract boolean isRotated();
}
