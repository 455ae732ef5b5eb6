/* Stand-in for expo-audio's RecordingOptions record: how a recorder records. */
package expo.modules.audio;

import expo.modules.kotlin.records.Record;

public class RecordingOptions implements Record {
}
