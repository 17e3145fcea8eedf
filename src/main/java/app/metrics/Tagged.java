/*
 * Interface for objects that report a string tag and an enabled flag.
 */
package app.metrics;

interface Tagged {
    String getTag();

    boolean isEnabled();
}
