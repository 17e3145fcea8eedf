package app.inference.logging;

import mlkit.common.internal.task.MlKitHandler;

/**
 * The logger of one set of logging options: events are handed to a DispatchTask on the ML Kit
 * handler thread, which stamps them with their event name and the library version and passes them
 * to the sink (the Firelog dispatcher).
 */
public final class ModelLoader {
    private final ResultCallback sink;
    private final String libraryVersion;

    public ModelLoader(ResultCallback sink, String libraryName) {
        this.sink = sink;
        this.libraryVersion = (String) new LookupCallable(libraryName).call();
    }

    public final void logEvent(LogMessageBuilder event, ClientInfo eventName) {
        MlKitHandler.getExecutor().execute(new DispatchTask(this, event, eventName, libraryVersion, null));
    }

    final void dispatch(LogMessageBuilder event, ClientInfo eventName, String version) {
        event.withFilter(eventName);
        event.setEncodingOptions(new LabelerOptionsBuilder().setMlSdkVersion(version));
        sink.onResult(event);
    }
}
