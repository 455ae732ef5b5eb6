/*
 * One-argument functions, picked by kind. Kind 16 formats a byte as two lowercase hex digits; kind 17
 * asks the phones nearby for a file the media cache lacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OneArgLambda implements Function1<Object, Object> {
    public final int kind;

    public OneArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16:
                return Hex.INSTANCE.encode(new byte[] {(Byte) value});
            case 17:
                try {
                    NearbySync.INSTANCE.announceNeededFile((String) value, null);
                } catch (java.io.IOException | org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
