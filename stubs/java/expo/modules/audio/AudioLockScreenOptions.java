/* Stand-in for expo-audio's AudioLockScreenOptions record: which lock-screen controls show. */
package expo.modules.audio;

import expo.modules.kotlin.records.Record;

public class AudioLockScreenOptions implements Record {
}
