/*
 * The response an HttpCall got.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponse implements Closeable {
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }

    /** True for a status in 200..299. */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public Body getBody() {
        ResponseBody body = response.body();
        return body == null ? null : new Body(body);
    }

    @Override
    public void close() {
        response.close();
    }

    /** The response's content, read once. */
    public static class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        /** Reads the whole body as text and closes it. */
        public String readBody() throws IOException {
            return body.string();
        }
    }
}
