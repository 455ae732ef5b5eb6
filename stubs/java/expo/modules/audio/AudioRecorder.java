/*
 * Stand-in for expo-audio's AudioRecorder under its obfuscated members: w0(options) starts
 * recording, the field t0 says whether it records, t0() is how long it has recorded (ms), B0()
 * stops. No microphone is opened here.
 */
package expo.modules.audio;

import android.os.SystemClock;

public class AudioRecorder {
  public boolean t0;
  public RecordingOptions options;
  private long startedAt;

  public void w0(RecordingOptions options) {
    this.options = options;
    this.startedAt = SystemClock.elapsedRealtime();
    this.t0 = true;
  }

  public long t0() {
    return t0 ? SystemClock.elapsedRealtime() - startedAt : 0L;
  }

  public void B0() {
    t0 = false;
  }
}
