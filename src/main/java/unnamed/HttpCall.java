/*
 * One HTTP request on its way; HttpCallback hears how it ended.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpCall {
    private final Call call;

    public HttpCall(HttpClient client, okhttp3.Request request, boolean forWebSocket) {
        this.call = client.getClient().newCall(request);
    }

    /** Sends the request on the client's dispatcher; the callback gets the response or the failure. */
    public void enqueue(HttpCallback callback) {
        HttpCall self = this;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                callback.onFailure(self, e);
            }

            @Override
            public void onResponse(Call done, Response response) throws IOException {
                callback.onResponse(self, new HttpResponse(response));
            }
        });
    }
}
