/*
 * FEATURE_FLAG is a compile-time false constant, so code it guards never runs.
 */
package app.metrics;

/**
 * Build-time switches. FEATURE_FLAG marks a test ("ONEBOX") build; this build ships, so it is off.
 */
public final class BuildFlags {
    public static final boolean FEATURE_FLAG = false;

    private BuildFlags() {
    }
}
