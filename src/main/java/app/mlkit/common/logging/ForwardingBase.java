package app.mlkit.common.logging;

/**
 * Base of the forwarding wrappers: a subclass names the object it forwards to and its lock.
 */
public abstract class ForwardingBase {
    protected abstract Object delegate();

    protected abstract Object getLock();
}
