/* Stand-in for expo-audio's AudioSource record: where a sound comes from, and the HTTP headers to ask with. */
package expo.modules.audio;

import expo.modules.kotlin.records.Record;

import java.util.Map;

public class AudioSource implements Record {
  private final String uri;
  private final Map<String, String> headers;

  public AudioSource(String uri, Map<String, String> headers) {
    this.uri = uri;
    this.headers = headers;
  }

  public String getUri() {
    return uri;
  }

  public Map<String, String> getHeaders() {
    return headers;
  }
}
