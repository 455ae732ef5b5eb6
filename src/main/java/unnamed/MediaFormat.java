/*
 * The format of a media track, as a subtitle parser factory is asked about it.
 */
package unnamed;

public class MediaFormat {
}
