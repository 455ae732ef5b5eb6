/*
 * Stand-in for Media3's default encoder factory and its builder (encoders are devices): made from
 * a context it is the builder, made from a builder it is the factory with the builder's settings.
 */
package unnamed;

import android.content.Context;

public final class EncoderFactory {
    public final Context context;
    public EncoderSettings videoSettings;

    public EncoderFactory(Context context) {
        this.context = context;
    }

    public EncoderFactory(EncoderFactory builder) {
        this.context = builder.context;
        this.videoSettings = builder.videoSettings;
    }
}
