package app.net;

/**
 * Base of the request listeners; a listener takes the events of each sub-interface it implements.
 */
public interface NetworkListener {
}
