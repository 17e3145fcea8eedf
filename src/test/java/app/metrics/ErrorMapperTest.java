/*
 * Checks how ErrorMapper turns failures into ErrorCode values for each stage (connection, bind,
 * channel, GSLB). Recognised socket failures get a code of their own, while an unrecognised
 * IOException falls to the stage's catch-all code and keeps its class and message as text.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class ErrorMapperTest {

    @Test
    public void socketFailuresMapToTheStageCodeAndOnlyGenericOnesKeepTheirMessage() {
        ErrorMapper.ErrorResult timeout = ErrorMapper.toConnResult(new ConnectionException(new SocketTimeoutException("t")));
        assertEquals(ErrorCode.CONN_TCP_READ_TIMEOUT, timeout.code);
        // Specific codes carry no message; only the catch-all keeps one.
        assertNull(timeout.message);

        ErrorMapper.ErrorResult other = ErrorMapper.toConnResult(new ConnectionException(new IOException("closed")));
        assertEquals(ErrorCode.CONN_TCP_ERR_OTHER, other.code);
        // The message is the exception's simple class name, a colon, then its message.
        assertEquals("IOException:closed", other.message);

        assertEquals(ErrorCode.BIND_TCP_CONNRESET,
                ErrorMapper.toBindResult(new SocketException("Connection reset")).code);
        assertEquals(ErrorCode.CHANNEL_TCP_BROKEN_PIPE,
                ErrorMapper.toChannelResult(new SocketException("Broken pipe")).code);
        // A ConnectionException with no socket cause maps to the channel's XMPP exception code.
        assertEquals(ErrorCode.CHANNEL_XMPPEXCEPTION,
                ErrorMapper.toChannelResult(new ConnectionException("stream error")).code);
        // In the GSLB stage, even a timeout maps to the stage's catch-all code.
        assertEquals(ErrorCode.GSLB_TCP_ERR_OTHER,
                ErrorMapper.toGslbResult(new SocketTimeoutException("t")).code);
    }
}
