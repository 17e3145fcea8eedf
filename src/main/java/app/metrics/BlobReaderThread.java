/*
 * Runs a connection's blob reader loop on its own named thread; any exception from the loop shuts
 * that connection down with code 9.
 */
package app.metrics;

class BlobReaderThread extends Thread {
    final SlimConnection connection;

    BlobReaderThread(SlimConnection c, String name) {
        super(name);
        connection = c;
    }

    @Override
    public void run() {
        try {
            connection.reader.readLoop();
        } catch (Exception e) {
            // Connection error
            connection.shutdownConnection(9, e);
        }
    }
}
