/*
 * Creates a ModelLoader for each set of logging options, sending through a CompositeDispatcher.
 */
package app.inference.logging;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.MlKitContext;

/**
 * Builds one ModelLoader per logging options, sending through Firelog in the ML Kit context.
 */
final class ModelLoaderFactory extends ComponentFactory<ImageInfo, ModelLoader> {
    /**
     * The marker argument is ignored.
     */
    ModelLoaderFactory(EmptyMarker2 marker) {
    }

    @Override
    protected final ModelLoader create(ImageInfo options) {
        CompositeDispatcher dispatcher = new CompositeDispatcher(MlKitContext.getInstance().getApplicationContext(), options);
        // The options' file path is passed as the library name, from which ModelLoader looks up
        // its version.
        return new ModelLoader(dispatcher, options.getFilePath());
    }
}
