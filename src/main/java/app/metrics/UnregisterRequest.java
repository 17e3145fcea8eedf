/*
 * Gives the body its own action name through the PushActionBody constructor and adds no fields.
 */
package app.metrics;

/**
 * The body of an unregistration request; it carries only the common action fields.
 */
public class UnregisterRequest extends PushActionBody<UnregisterRequest> {
    public UnregisterRequest() {
        super("XmPushActionUnRegistration");
    }
}
