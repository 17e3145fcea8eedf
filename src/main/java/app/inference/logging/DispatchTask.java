/*
 * A Runnable that, when run, hands the stored event, client info and name to the ModelLoader's
 * dispatch method, on whatever thread executes the task.
 */
package app.inference.logging;

public final class DispatchTask implements Runnable {
    public final ModelLoader handler;
    public final LogMessageBuilder event;
    public final ClientInfo config;
   	public final String name;

    public DispatchTask(ModelLoader convertedEvent, LogMessageBuilder event, ClientInfo config, String name, byte[] payload) {
        this.handler = convertedEvent;
        this.event = event;
        this.config = config;
        this.name = name;
    }

	@Override // java.lang.Runnable
    public final void run() {
        this.handler.dispatch(this.event, this.config, this.name);
    }
}
