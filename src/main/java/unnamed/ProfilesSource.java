/*
 * Gives the encoder profiles a camera has for a recording quality.
 */
package unnamed;

public interface ProfilesSource {
    boolean hasProfiles(int quality);

    EncoderProfiles getProfiles(int quality);
}
