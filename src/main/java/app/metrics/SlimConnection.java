/*
 * Exchanges framed Blob messages over a TCP socket. Once the socket is ready, it opens a
 * BlobReader, which a BlobReaderThread reads, and a BlobWriter. Outgoing blobs go through
 * sendData, which writes them, updates lastHeartbeat, records stats and notifies the send
 * listeners. Incoming blobs reach dispatchBlob, which queues an ack when one is required, handles
 * ping and close on channel 0, and notifies the receive listeners. resetConnection clears the
 * reader, the writer and the session key, so sending fails until onSocketReady runs again.
 */
package app.metrics;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import pushlib.core.common.utils.logger.Logger2;

public class SlimConnection extends TcpConnection {
    BlobReader reader;
    private BlobWriter writer;
    private Thread readerThread;
    private byte[] sessionKey;

    public SlimConnection(XMPushService service, ConnectionConfig c) {
        super(service, c);
    }

    /**
     * The ping carries id "1" only when an ack is wanted, and carries as its payload any pending
     * stats flushed by StatsReporter; with no stats it is sent bare.
     */
    private Blob createPing(boolean needAck) {
        Blob blob = new RawBlob();

        if (needAck) {
            blob.setId("1");
        }

        byte[] stats = StatsReporter.getStatsBytes();
        if (stats != null) {
            BlobPayloadBuilder payloadBuilder = new BlobPayloadBuilder();
            payloadBuilder.setPayload(ByteString.copyFrom(stats));
            blob.setPayload(payloadBuilder.build(), null);
        }
        return blob;
    }

    private void openStreams() {
        try {
            this.reader = new BlobReader(this.socket.getInputStream(), this);
            this.writer = new BlobWriter(socket.getOutputStream(), this);

            // The reader thread starts here, and onSocketReady starts the writer only after both
            // streams exist.
            this.readerThread = new BlobReaderThread(this, "Blob Reader (" + this.connectionId + ")");
            this.readerThread.start();
        } catch (Exception e) {
            // ConnectionException is checked; it is rethrown without being declared
            throw sneakyThrow(new ConnectionException("Error to init reader and writer", e));
        }
    }

    @Override
    @Deprecated
    public void sendPacket(Packet packet) throws ConnectionException {
        Blob blob = Blob.fromPacket(packet, null);
        sendData(blob);
    }

    @Override
    public synchronized void sendRequest(com.xiaomi.push.service.ClientManager.ClientInfo clientInfo) throws ConnectionException {
        PacketSender.bind(clientInfo, getConnectionId(), this);
    }

    @Override
    public synchronized void sendCommand(final String command, String target) throws ConnectionException {
        PacketSender.sendCommand(command, target, this);
    }

    @Override
    public void sendPackets(Blob[] blobs) throws ConnectionException {
        for (Blob pkt : blobs) {
            sendData(pkt);
        }
    }

    @Override
    public void sendData(Blob blob) throws ConnectionException {
        // The field is read once into a local, so a concurrent resetConnection that sets it to
        // null cannot cause a null dereference between the check and the write.
        BlobWriter blobWriter = writer;
        if (blobWriter == null) {
            throw new ConnectionException("the writer is null.");
        }
        try {
            int len = blobWriter.write(blob);
            // Traffic stats are recorded only for blobs that have a non-empty sender, using the
            // byte count the writer returned.
            lastHeartbeat = SystemClock.elapsedRealtime();
            String id = blob.getFrom();
            if (!TextUtils.isEmpty(id)) {
                PacketStats.recordPacket(service, id, len, false, true, System.currentTimeMillis());
            }

            for (PacketListenerEntry listener : packetSendListeners.values()) {
                listener.notifyPacket(blob);
            }
        } catch (Exception e) {
            // Any failure, including one thrown by a listener, reaches the caller as a
            // ConnectionException.
            throw new ConnectionException(e);
        }
    }

    @Override
    protected synchronized void onSocketReady() {
        openStreams();
        writer.start();
    }

    @Override
    public boolean isSecure() {
        return true;
    }

    @Override
    protected synchronized void resetConnection(int rxCnt, Exception e) {
        // The session key is dropped as well, so getSessionKey derives a new one from the next
        // challenge.
        if (this.reader != null) {
            this.reader.stop();
            this.reader = null;
        }

        if (writer != null) {
            try {
                writer.close();
            } catch (Exception ex) {
                Logger2.warn("SlimConnection shutdown cause exception: " + ex);
            }
            writer = null;
        }

        this.sessionKey = null;
        super.resetConnection(rxCnt, e);
    }

    @Override
    protected void doConnect(boolean needAck) throws ConnectionException {
        // Requires that onSocketReady has created the writer; the ping is sent before
        // markConnectStart is called.
        if (writer == null) {
            throw new ConnectionException("The BlobWriter is null.");
        }

        Blob blob = createPing(needAck);
        Logger2.debug("[Slim] SND ping id=" + blob.getId());
        sendData(blob);
        markConnectStart();
    }

    void dispatchBlob(Blob blob) {
        if (blob == null) {
            return;
        }

        // Example: a blob on channel 5 with id "abc" gets a SYNC/ACK_RTT reply on channel 5 with
        // the same id and sequence. The reply is queued on the service rather than written here,
        // and its timestamp field receives the blob's user id.
        if (com.xiaomi.push.service.SyncAckPolicy.needsAck(blob)) {
            Blob ack = new Blob();
            ack.setChannelId(blob.getChannelId());
            ack.setCommand("SYNC", "ACK_RTT");
            ack.setId(blob.getId());
            ack.setSequence(blob.getSequence());
            ack.setTimestamp(blob.getUserId());

            XMPushService service = this.service;
            service.a(new com.xiaomi.push.service.SendMessageJob(service, ack));
        }

        if (blob.isEncrypted()) {
            String desc = "[Slim] RCV blob chid=" + blob.getChannelId() + "; id=" + blob.getId()
                    + "; errCode=" + blob.getMetaVersion() + "; err=" + blob.getResource();
            Logger2.debug(desc);
        }

        // On channel 0, PING marks the link active and CLOSE shuts it down with code 13; both
        // still reach the listeners below.
        if (blob.getChannelId() == 0) {
            if ("PING".equals(blob.getCommand())) {
                Logger2.debug("[Slim] RCV ping id=" + blob.getId());
                markActive();
            } else if ("CLOSE".equals(blob.getCommand())) {
                shutdownConnection(13, null);
            }
        }

        for (PacketListenerEntry listener : packetListeners.values()) {
            listener.notifyPacket(blob);
        }
    }

    /**
     * The key is derived lazily and cached until resetConnection. The key text is the second half
     * of challenge followed by the second half of the device id: challenge "abcdef" and id "1234"
     * give "def34". This text and the challenge bytes go to Rc4Cipher.xorWithKeystream. Returns
     * null while no challenge is set.
     */
    synchronized byte[] getSessionKey() {
        if (sessionKey == null && !TextUtils.isEmpty(challenge)) {
            String did = com.xiaomi.push.service.ConfigManager.getDeviceUuid();
            String key = challenge.substring(challenge.length() / 2) + did.substring(did.length() / 2);
            sessionKey = com.xiaomi.push.service.Rc4Cipher.xorWithKeystream(challenge.getBytes(), key.getBytes());
        }
        return sessionKey;
    }

    void notifyReceived(Packet packet) {
        if (packet == null) {
            return;
        }

        for (PacketListenerEntry listener : packetListeners.values()) {
            listener.filterAndNotify(packet);
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked exception escape without being
     * declared; the return type only allows writing throw sneakyThrow(...), and the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
