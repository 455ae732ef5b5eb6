/*
 * Converts and mixes interleaved PCM between 16-bit integer and float samples. mixChannels reads
 * each frame through readSample, applies a channel mixing matrix, then clamps and writes the
 * result, advancing the positions of both buffers. isSupportedFormat checks that a config has a
 * known rate and channel count and uses one of the two accepted encodings.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class AudioSampleUtil {
    public static boolean isSupportedFormat(AudioConfig audioConfig) {
        // -1 marks an unknown sample rate or channel count; readSample reads encoding 2 as short
        // and any other encoding as float.
        if (audioConfig.sampleRate == -1) {
            return false;
        }
        if (audioConfig.channelCount == -1) {
            return false;
        }
        int encoding = audioConfig.encoding;
        return encoding == 2 || encoding == 4;
    }

    public static float readSample(ByteBuffer byteBuffer, boolean inputIsShort, boolean outputIsShort) {
        if (outputIsShort) {
            if (inputIsShort) {
                return byteBuffer.getShort();
            }
            float value = byteBuffer.getFloat();
            // Scaling is asymmetric, so -1.0 maps to -32768 and 1.0 to 32767; 0.5 becomes 16383.5
            // and is returned unrounded.
            return MathUtil.clamp(value * (float)(value < 0.0f ? 32768 : 32767), -32768.0f, 32767.0f);
        }
        if (inputIsShort) {
            short value = byteBuffer.getShort();
            // The inverse mapping: -32768 becomes -1.0 and 32767 becomes 1.0.
            return (float)value / (float)(value < 0 ? 32768 : 32767);
        }
        return byteBuffer.getFloat();
    }

    /**
     * Both buffers must hold frameCount frames in their own layouts. Coefficients are stored one
     * row per input channel, so stereo to mono with both coefficients 0.5 turns L 1000 and R 3000
     * into 2000.
     */
    public static void mixChannels(ByteBuffer input, AudioConfig inputConfig, ByteBuffer output, AudioConfig outputConfig, MixMatrix mixMatrix, int frameCount, boolean accumulate) {
        int outputChannels = mixMatrix.outputChannelCount;
        boolean inputIsShort = inputConfig.encoding == 2;
        boolean outputIsShort = outputConfig.encoding == 2;
        int inputChannels = mixMatrix.inputChannelCount;
        float[] inputSamples = new float[inputChannels];
        float[] outputSamples = new float[outputChannels];
        for (int frame = 0; frame < frameCount; ++frame) {
            int inputChannel;
            int outputChannel;
            if (accumulate) {
                // Start from the samples already in the output, then rewind to overwrite them
                int position = output.position();
                for (outputChannel = 0; outputChannel < outputChannels; ++outputChannel) {
                    // Existing output is read in the output's own scale, so the mix adds to it
                    // without conversion.
                    outputSamples[outputChannel] = AudioSampleUtil.readSample(output, outputIsShort, outputIsShort);
                }
                ((Buffer) output).position(position);
            }
            for (outputChannel = 0; outputChannel < inputChannels; ++outputChannel) {
                inputSamples[outputChannel] = AudioSampleUtil.readSample(input, inputIsShort, outputIsShort);
            }
            for (outputChannel = 0; outputChannel < outputChannels; ++outputChannel) {
                for (inputChannel = 0; inputChannel < inputChannels; ++inputChannel) {
                    outputSamples[outputChannel] = outputSamples[outputChannel] + inputSamples[inputChannel] * mixMatrix.coefficients[inputChannel * outputChannels + outputChannel];
                }
                if (outputIsShort) {
                    short sample = (short)MathUtil.clamp(outputSamples[outputChannel], -32768.0f, 32767.0f);
                    output.putShort(sample);
                } else {
                    float sample = MathUtil.clamp(outputSamples[outputChannel], -1.0f, 1.0f);
                    output.putFloat(sample);
                }
                // Reset so the next frame starts from zero unless accumulate reloads it.
                outputSamples[outputChannel] = 0.0f;
            }
        }
    }
}
