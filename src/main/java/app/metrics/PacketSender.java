/*
 * Static builders that fill a Blob and hand it to the connection's sendData. bind sends a client's
 * channel, account, BIND command and token payload; sendCommand sends a channel-0 command with an
 * optional target.
 */
package app.metrics;

import com.xiaomi.push.service.ClientManager;

/**
 * Builds the channel requests the connection sends: a client's bind (its account and key), and
 * channel-0 commands.
 */
public class PacketSender {
    public static void bind(ClientManager.ClientInfo clientInfo, String challenge, BaseConnection connection) throws ConnectionException {
        Blob blob = new Blob();
        // The client's channel id is stored as text; a non-numeric value throws
        // NumberFormatException before anything is sent.
        blob.setChannelId(Integer.parseInt(clientInfo.channelId));
        blob.setTo(clientInfo.userId);
        blob.setCommand("BIND", null);
        blob.setId(Blob.nextId());
        blob.setPayload(clientInfo.token.getBytes(), null);
        connection.sendData(blob);
    }

    public static void sendCommand(String command, String target, BaseConnection connection) throws ConnectionException {
        Blob blob = new Blob();
        blob.setChannelId(0);
        blob.setCommand(command, target);
        blob.setId(Blob.nextId());
        connection.sendData(blob);
    }
}
