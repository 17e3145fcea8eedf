/*
 * Shared mutable settings: a 50 MiB (52428800-byte) size limit and database name.
 */
package app.metrics;

public class MessageStoreConfig {
    public static long maxDatabaseSize = 50 * 1024 * 1024;
    public static String databaseName="MessageInfo.db";
}
