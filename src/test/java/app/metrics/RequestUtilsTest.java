/*
 * Runs an in-process HTTP server on loopback that echoes the request's query string. It checks
 * that RequestUtils.request sends its name-value pairs as the query and returns the body, and that
 * it returns null when the server answers with an error status.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {
  @Test
  public void requestSendsParametersAndFailedHostGivesNull() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = ("query " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
      // Only the /fail path answers 500; every other path answers 200 with the same kind of echo
      // body.
      exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    try {
      Context context = RuntimeEnvironment.getApplication();
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      // The single pair sdkver=48 becomes the whole query, so the body reads "query sdkver=48".
      assertEquals("query sdkver=48",
          RequestUtils.request(context, base + "/ok", List.of(new NameValue("sdkver", "48"))));
      // A 500 response gives null even though the server sends a body; a null parameter list is
      // accepted.
      assertNull(RequestUtils.request(context, base + "/fail", null));
    } finally {
      // Stops with no delay so the port is released whether or not the assertions passed.
      server.stop(0);
    }
  }
}
