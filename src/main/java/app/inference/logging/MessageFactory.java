package app.inference.logging;

/**
 * Lazily creates a shared {@link ModelLoaderFactory} and obtains {@link ModelLoader} instances from it.
 */
public final class MessageFactory {
    private static ModelLoaderFactory instance;

    /**
     * Synchronized, so concurrent first calls create only one factory. Every later call reuses it.
     */
    public static synchronized ModelLoader getInstance(ImageInfo imageInfo) {
        if (instance == null) {
            instance = new ModelLoaderFactory(null);
        }
        return (ModelLoader) instance.get(imageInfo);
    }

    /**
     * Holds the class lock and re-enters it through getInstance.
     */
    public static synchronized ModelLoader getInstanceForName(String pathOrUrl) {
        return getInstance(ImageInfo.create(pathOrUrl).build());
    }

}
