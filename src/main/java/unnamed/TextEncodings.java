/*
 * Character sets: UTF-8 for bodies, ISO-8859-1 for HTTP header bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class TextEncodings {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    public static final Charset HEADER_CHARSET = StandardCharsets.ISO_8859_1;
}
