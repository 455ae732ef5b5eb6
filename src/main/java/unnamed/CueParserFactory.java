/*
 * Makes subtitle parsers for the media formats it supports.
 */
package unnamed;

public interface CueParserFactory {
    boolean supportsFormat(MediaFormat format);

    CueParser createParser(MediaFormat format);

    /** How cues from a parser of this format replace earlier ones. */
    int cueReplacementBehavior(MediaFormat format);
}
