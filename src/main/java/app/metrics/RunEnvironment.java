/*
 * Holds a process-wide environment type chosen from the build-time name, matched ignoring case:
 * "SANDBOX" gives 2, "ONEBOX" 3, any other name 1. With FEATURE_FLAG on the type starts at 3;
 * setEnvironmentType accepts any int, and values other than 2 and 3 make both checks false.
 */
package app.metrics;

/**
 * 运行环境的上下文
 */
public class RunEnvironment {
    public static final String ENVIRONMENT_NAME = BuildFlags.FEATURE_FLAG ? "ONEBOX" : "@SHIP.TO.2A2FE0D7@";
    public static boolean enabled = false;
    private static int environmentType = 1;

    static {
        enabled = false;
        environmentType = 1;
        if (ENVIRONMENT_NAME.equalsIgnoreCase("SANDBOX")) {
            environmentType = 2;
        } else if (ENVIRONMENT_NAME.equalsIgnoreCase("ONEBOX")) {
            environmentType = 3;
        } else {
            environmentType = 1;
        }
    }

    public static int getEnvironmentType() {
        return environmentType;
    }

    public static boolean isOneBox() {
        return environmentType == 3;
    }

    public static boolean isSandbox() {
        return environmentType == 2;
    }

    public static void setEnvironmentType(int i) {
        environmentType = i;
    }
}
