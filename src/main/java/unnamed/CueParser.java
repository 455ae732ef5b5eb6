/*
 * Parses subtitle data into cues.
 */
package unnamed;

public interface CueParser {
}
