/*
 * Pairs each command-message source with the command name the message carries.
 */
package app.metrics;

/**
 * Sources of the command messages handed to the app; command is the name the message carries.
 */
public enum ReportSource {
    COMMAND_REGISTER("register"),
    COMMAND_UNREGISTER("unregister");

    public final String command;

    ReportSource(String command) {
        this.command = command;
    }
}
