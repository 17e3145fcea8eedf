/*
 * Gives PushActionBody the struct name for an unregistration result and adds no fields or hooks of
 * its own.
 */
package app.metrics;

/**
 * The body of the result of an unregistration; it carries only the common action fields.
 */
public class PushActionUnRegistration extends PushActionBody<PushActionUnRegistration> {
    public PushActionUnRegistration() {
        super("XmPushActionUnRegistrationResult");
    }
}
