/* Stand-in for expo-video's BufferOptions record: how much of a video the player buffers. */
package expo.modules.video.records;

import expo.modules.kotlin.records.Record;

/**
 * Plain fields with a getter and setter each; minBufferForPlayback starts at 2.0, the others at
 * null, 0 or false.
 */
public class BufferOptions implements Record {
  private Double preferredForwardBufferDuration;
  private long maxBufferBytes;
  private boolean prioritizeTimeOverSizeThreshold;
  private double minBufferForPlayback = 2.0;

  public Double getPreferredForwardBufferDuration() {
    return preferredForwardBufferDuration;
  }

  public void setPreferredForwardBufferDuration(Double value) {
    preferredForwardBufferDuration = value;
  }

  public long getMaxBufferBytes() {
    return maxBufferBytes;
  }

  public void setMaxBufferBytes(long value) {
    maxBufferBytes = value;
  }

  public boolean getPrioritizeTimeOverSizeThreshold() {
    return prioritizeTimeOverSizeThreshold;
  }

  public void setPrioritizeTimeOverSizeThreshold(boolean value) {
    prioritizeTimeOverSizeThreshold = value;
  }

  public double getMinBufferForPlayback() {
    return minBufferForPlayback;
  }

  public void setMinBufferForPlayback(double value) {
    minBufferForPlayback = value;
  }
}
