/*
 * Tests the media server over real HTTP on the loopback interface. start() binds a socket to a
 * free port and runs MediaServer.serve on a daemon thread; each test then talks to it through
 * HttpURLConnection or a raw socket. Because cacheDir, serverUrl and fileListener are static
 * fields the server reads, every test gets a fresh temporary cache and stop() clears all three.
 * The cases are an upload read back by hash, a cache miss fetched from a remote blob server, and
 * refusals of malformed requests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.ApiBlobServer;

/** The app's loopback media server, run the way the runtime runs it: an accept loop on a loopback socket. */
@RunWith(RobolectricTestRunner.class)
public class MediaServerHttpTest {
    private ServerSocket socket;
    private String base;

    @Before
    public void start() throws Exception {
        // A new temporary directory for each test, so listCachedFiles in the upload test sees only
        // that test's file.
        MediaServer.cacheDir = Files.createTempDirectory("nearby-media").toFile();
        // Port 0 lets the system pick a free port, and the socket is bound to loopback only with a
        // backlog of 16.
        socket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        base = "http://127.0.0.1:" + socket.getLocalPort();
        Thread thread = new Thread(() -> MediaServer.serve(socket));
        // A daemon thread, so the accept loop blocked on the socket does not keep the JVM alive
        // after the tests.
        thread.setDaemon(true);
        thread.start();
    }

    @After
    public void stop() throws Exception {
        // Closing the socket makes a blocked accept throw a SocketException, which releases the
        // serve thread from its wait.
        socket.close();
        // Clears what the fetch test set, so the next test starts with no remote server and no
        // listener.
        MediaServer.serverUrl = null;
        MediaServer.fileListener = null;
        MediaServer.cacheDir = null;
    }

    @Test
    public void uploadedFileIsServedBackByHash() throws Exception {
        byte[] photo = "a photo's bytes".getBytes(StandardCharsets.UTF_8);
        HttpURLConnection put = (HttpURLConnection) new URL(base + "/upload").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream out = put.getOutputStream()) {
            out.write(photo);
        }
        assertEquals(200, put.getResponseCode());
        // The reply is a JSON descriptor. Its sha256 must be the hash of the sent bytes, its size
        // their count (15 for this text), and its type the Content-Type header sent with the
        // upload.
        JSONObject descriptor = new JSONObject(new String(readAll(put.getInputStream()), StandardCharsets.UTF_8));
        String sha = ApiBlobServer.sha256(photo);
        assertEquals(sha, descriptor.getString("sha256"));
        assertEquals(photo.length, descriptor.getInt("size"));
        assertEquals("image/jpeg", descriptor.getString("type"));
        // The cache must hold exactly this one hash, which only holds because start() gave this
        // test an empty directory.
        assertEquals(List.of(sha), MediaServer.listCachedFiles());

        // The extension after the hash plays no part.
        HttpURLConnection get = (HttpURLConnection) new URL(base + "/" + sha + ".jpg").openConnection();
        assertEquals(200, get.getResponseCode());
        assertArrayEquals(photo, readAll(get.getInputStream()));
    }

    @Test
    public void missingFileIsFetchedFromTheReachableServer() throws Exception {
        try (ApiBlobServer server = new ApiBlobServer()) {
            byte[] blob = "kept on the server".getBytes(StandardCharsets.UTF_8);
            String sha = server.putBlob(blob);
            // With a server URL set, a GET for a hash that is not cached is expected to be fetched
            // from it. The listener records each stored hash together with its source, which is
            // expected to be "server".
            MediaServer.serverUrl = server.baseUrl() + "/";
            List<String> stored = new ArrayList<>();
            MediaServer.fileListener = (hash, source) -> stored.add(hash + " from " + source);

            HttpURLConnection get = (HttpURLConnection) new URL(base + "/" + sha).openConnection();
            assertEquals(200, get.getResponseCode());
            assertArrayEquals(blob, readAll(get.getInputStream()));
            assertEquals(List.of(sha + " from server"), stored);
            // The fetched bytes are also written into the cache, with the hash as the file name.
            assertArrayEquals(blob, Files.readAllBytes(new File(MediaServer.cacheDir, sha).toPath()));
        }
    }

    @Test
    public void malformedRequestsAreRefused() throws Exception {
        // Written on a raw socket so the exact headers, or their absence, reach the server. An
        // upload with no length gives 411. A declared 26214401 bytes, one more than 25 × 1024 ×
        // 1024 = 26214400, gives 413 even though no body follows. A path that is not a hash gives
        // 404, and so does POST on /upload.
        assertEquals("HTTP/1.1 411 Error", firstLine("PUT /upload HTTP/1.1\r\nHost: x\r\n\r\n"));
        assertEquals("HTTP/1.1 413 Error", firstLine("PUT /upload HTTP/1.1\r\nContent-Length: 26214401\r\n\r\n"));
        assertEquals("HTTP/1.1 404 Error", firstLine("GET /not-a-hash HTTP/1.1\r\n\r\n"));
        assertEquals("HTTP/1.1 404 Error", firstLine("POST /upload HTTP/1.1\r\nContent-Length: 0\r\n\r\n"));
    }

    /**
     * Sends the request and reads until the server closes the connection, then returns the status
     * line, the text before the first CRLF. ISO-8859-1 keeps one char per byte, and a reply
     * without any CRLF makes substring throw.
     */
    private String firstLine(String request) throws Exception {
        try (Socket client = new Socket(InetAddress.getLoopbackAddress(), socket.getLocalPort())) {
            client.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            String reply = new String(readAll(client.getInputStream()), StandardCharsets.ISO_8859_1);
            return reply.substring(0, reply.indexOf("\r\n"));
        }
    }

    /**
     * Reads the stream to its end and closes it; used for HTTP bodies and raw socket replies
     * alike.
     */
    private static byte[] readAll(InputStream input) throws Exception {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
