/*
 * Plays short call tones on the voice-call stream. A tone is a list of (frequency Hz, length ms)
 * steps, a frequency of 0 being silence; it is synthesized as 16-bit mono PCM at 16 kHz.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class TonePlayer {
    private static final int SAMPLE_RATE = 16000;
    /** The tone at the end of a call: three 425 Hz beeps. */
    public static final int[] endTone = {425, 200, 0, 150, 425, 200, 0, 150, 425, 200};

    private TonePlayer() {
    }

    public static short[] synthesize(int[] tone) {
        int total = 0;
        for (int i = 1; i < tone.length; i += 2) total += tone[i] * SAMPLE_RATE / 1000;
        short[] samples = new short[total];
        int at = 0;
        for (int i = 0; i + 1 < tone.length; i += 2) {
            int count = tone[i + 1] * SAMPLE_RATE / 1000;
            for (int n = 0; n < count; n++) {
                samples[at + n] = (short) (Math.sin(2 * Math.PI * tone[i] * n / SAMPLE_RATE) * 0.3 * Short.MAX_VALUE);
            }
            at += count;
        }
        return samples;
    }

    /** Starts playing the samples, over and over when looping. */
    public static AudioTrack createTrack(short[] samples, boolean loop) {
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build())
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(samples.length * 2)
                .build();
        track.write(samples, 0, samples.length);
        if (loop) track.setLoopPoints(0, samples.length, -1);
        track.play();
        return track;
    }
}
