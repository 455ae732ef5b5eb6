/* Stand-in for CameraX's EncoderImpl: input buffers offered to it are queued and drained in order. */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class EncoderCore {
    public final String tag;
    /** The state as its ordinal + 1. */
    public int state = 1;
    public final ArrayDeque<Integer> pendingInputs = new ArrayDeque<>();
    public final List<Integer> drained = new ArrayList<>();
    public boolean released;

    public EncoderCore(String tag) {
        this.tag = tag;
    }

    public void drain() {
        while (!pendingInputs.isEmpty()) {
            drained.add(pendingInputs.poll());
        }
    }
}
