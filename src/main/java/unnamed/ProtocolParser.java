/*
 * Maps a lowercase protocol identifier to its Protocol constant by exact, case-sensitive
 * comparison; a null argument throws NullPointerException at the first equals call.
 */
package unnamed;

import okhttp3.Protocol;

public abstract class ProtocolParser {
    public static Protocol parse(String protocol) {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        // Any other string, including "HTTP/1.1" in uppercase, goes to ErrorReporter.fail; null
        // comes back only if that call returns.
        ErrorReporter.fail("Unexpected protocol: ".concat(protocol));
        return null;
    }
}
