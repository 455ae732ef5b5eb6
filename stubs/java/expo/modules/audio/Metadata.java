/* Stand-in for expo-audio's Metadata record: what the lock screen shows of the track. */
package expo.modules.audio;

import expo.modules.kotlin.records.Record;

public class Metadata implements Record {
  public String title;
  public String artist;
}
