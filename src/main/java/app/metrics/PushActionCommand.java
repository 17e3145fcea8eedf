/*
 * Action body named XmPushActionCommandResult on the wire, adding no fields to the shared four.
 */
package app.metrics;

/**
 * The body of the result of a command or a config change; it carries only the common action fields.
 */
public class PushActionCommand extends PushActionBody<PushActionCommand> {
    public PushActionCommand() {
        super("XmPushActionCommandResult");
    }
}
