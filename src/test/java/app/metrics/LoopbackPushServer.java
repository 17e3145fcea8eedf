/*
 * Serves one client connection at a time on loopback from a daemon thread, while test threads read
 * and write alongside it. The serving thread fills the received queue and, on each BIND, sets the
 * security and accountId fields. Test threads consume the queue through next and send frames
 * through send or push. push only makes sense after a BIND has set the key and account. out and
 * socket always refer to the latest accepted connection.
 */
package app.metrics;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A push server on loopback for tests: it speaks the blob framing, answers the connection's CONN
 * with a challenge and a channel's BIND with "ok", and keeps what the service sends.
 */
public class LoopbackPushServer implements AutoCloseable {
    /**
     * Port 0 picks a free port, a backlog of 1 queues at most one waiting client, and binding to
     * loopback keeps the server off other interfaces.
     */
    private final ServerSocket serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    /**
     * Every blob read from the client, CONN and BIND included, in arrival order; next consumes
     * from it.
     */
    private final BlockingQueue<Blob> received = new LinkedBlockingQueue<>();
    /**
     * Written by the serving thread and read by test threads, hence volatile. Each new connection
     * replaces both.
     */
    private volatile OutputStream out;
    private volatile Socket socket;
    /**
     * Both stay null until the first BIND and are overwritten by every later one.
     */
    private volatile String security;
    private volatile String accountId;

    public LoopbackPushServer() throws IOException {
        Thread thread = new Thread(this::serve, "loopback-push-server");
        // A daemon thread, so an unclosed server does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    private void serve() {
        // Loops until close shuts the listening socket, which also makes a pending accept throw
        // and ends the loop.
        while (!serverSocket.isClosed()) {
            // answer only returns by throwing, so try-with-resources closes each connection when
            // the client hangs up or drop closes it.
            try (Socket accepted = serverSocket.accept()) {
                socket = accepted;
                answer(accepted);
            } catch (IOException e) {
                // The service or the test closed the connection: wait for the next one.
            }
        }
    }

    /** Drops the current connection, as a server going away does. */
    public void drop() throws IOException {
        // Closing the socket makes the serving thread's blocked read throw, so that connection
        // ends and serve goes back to accept.
        socket.close();
    }

    private void answer(Socket socket) throws IOException {
        // Stored so that send and push, called from test threads, write to the current connection.
        out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                // Blocks until a whole blob arrives; an end of stream or a closed socket throws
                // and ends this connection.
                Blob blob = BlobReader.readBlob(in);
                if ("CONN".equals(blob.getCommand())) {
                    Blob answer = new Blob();
                    answer.setChannelId(0);
                    answer.setCommand("CONN", null);
                    answer.setPayload("challenge-0123456789".getBytes(), null);
                    send(answer);
                } else if ("BIND".equals(blob.getCommand())) {
                    // The BIND payload is kept as text and later used as the key in push.
                    security = new String(blob.getPayload());
                    accountId = blob.getFromString();
                    Blob answer = new Blob();
                    answer.setChannelId(blob.getChannelId());
                    answer.setTo(accountId);
                    answer.setCommand("BIND", null);
                    answer.setPayload("ok".getBytes(), null);
                    send(answer);
                }
                // Queued after any reply has been sent, so a test that gets a BIND from next knows
                // its answer is already on the wire.
                received.add(blob);
            }
    }

    /**
     * Synchronised so that frames from the serving thread and a test thread never interleave on
     * the stream.
     */
    public synchronized void send(Blob blob) throws IOException {
        out.write(blob.writeTo(null).array());
        out.flush();
    }

    /** Pushes a message to the bound account, ciphered with the key it bound with. */
    public void push(byte[] message, long sequence) throws IOException {
        Blob blob = new Blob();
        blob.setChannelId(5);
        blob.setTo(accountId);
        blob.setCommand("SECMSG", null);
        blob.setId("push-" + sequence);
        blob.setSequence(sequence);
        // Ciphered with the key from the last BIND, which the client must also hold to read it.
        blob.setPayload(message, security);
        send(blob);
    }

    /** The next blob the service sent with this command, or null after five seconds. */
    public Blob next(String command) throws InterruptedException {
        return next(command, 5000);
    }

    public Blob next(String command, long timeoutMillis) throws InterruptedException {
        // The deadline is fixed once, so skipping blobs with other commands does not extend the
        // total wait.
        long end = System.currentTimeMillis() + timeoutMillis;
        Blob blob;
        // Blobs with other commands are consumed and dropped. Once time is up, poll returns at
        // once with a queued blob or null.
        while ((blob = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (command.equals(blob.getCommand())) {
                return blob;
            }
        }
        return null;
    }

    public String security() {
        return security;
    }

    @Override
    public void close() throws IOException {
        // Closes only the listening socket; a connection already open keeps being served until it
        // ends.
        serverSocket.close();
    }
}
