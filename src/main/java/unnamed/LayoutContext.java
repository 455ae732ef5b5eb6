/*
 * The layout state a tree of SVG text nodes shares while it builds paths and draws
 * (react-native-svg's GlyphContext): four stacks of length lists and one of plain values, each with
 * its depth, newest index and offset, and the font of each pushed node. A node pushes its lists
 * before its work and pops them after, so its children see them on top.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.horcrux.svg.z0;

import java.util.ArrayList;

public final class LayoutContext {
    public LengthValue[] firstCurrent;
    public LengthValue[] secondCurrent;
    public LengthValue[] thirdCurrent;
    public LengthValue[] fourthCurrent;
    public double[] valueCurrent;
    public final ArrayList<LengthValue[]> firstStack = new ArrayList<>();
    public final ArrayList<LengthValue[]> secondStack = new ArrayList<>();
    public final ArrayList<LengthValue[]> thirdStack = new ArrayList<>();
    public final ArrayList<LengthValue[]> fourthStack = new ArrayList<>();
    public final ArrayList<double[]> valueStack = new ArrayList<>();
    public final ArrayList<Integer> firstIndices = new ArrayList<>();
    public final ArrayList<Integer> secondIndices = new ArrayList<>();
    public final ArrayList<Integer> thirdIndices = new ArrayList<>();
    public final ArrayList<Integer> fourthIndices = new ArrayList<>();
    public final ArrayList<Integer> valueIndices = new ArrayList<>();
    public int firstDepth;
    public int secondDepth;
    public int thirdDepth;
    public int fourthDepth;
    public int valueDepth;
    public int firstIndex = -1;
    public int secondIndex = -1;
    public int thirdIndex = -1;
    public int fourthIndex = -1;
    public int valueIndex = -1;
    public double firstOffset;
    public double secondOffset;
    public double thirdOffset;
    public double fourthOffset;
    /** The fonts of the pushed nodes, innermost last. */
    public final ArrayList<ReadableMap> fonts = new ArrayList<>();
    /** How many pushes are committed and not yet popped. */
    public int top;

    /** What push found, so that pop can put it back. */
    private static final class Frame {
        final Object[] currents;
        final int[] scalars;
        final double[] offsets;

        Frame(LayoutContext context) {
            currents = new Object[] {context.firstCurrent, context.secondCurrent, context.thirdCurrent, context.fourthCurrent, context.valueCurrent,
                    context.firstStack.size(), context.secondStack.size(), context.thirdStack.size(), context.fourthStack.size(), context.valueStack.size(),
                    context.firstIndices.size(), context.secondIndices.size(), context.thirdIndices.size(), context.fourthIndices.size(), context.valueIndices.size()};
            scalars = new int[] {context.firstDepth, context.secondDepth, context.thirdDepth, context.fourthDepth, context.valueDepth,
                    context.firstIndex, context.secondIndex, context.thirdIndex, context.fourthIndex, context.valueIndex};
            offsets = new double[] {context.firstOffset, context.secondOffset, context.thirdOffset, context.fourthOffset};
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();

    public static LengthValue[] toLengthArray(ArrayList lengths) {
        LengthValue[] array = new LengthValue[lengths.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = (LengthValue) lengths.get(i);
        }
        return array;
    }

    /** Starts a node's push: its lists follow, then commitPush. */
    public void push(z0 node, ReadableMap font) {
        frames.add(new Frame(this));
        fonts.add(font);
    }

    public void commitPush() {
        top++;
    }

    /** Takes back the newest push, lists and font. */
    public void pop() {
        Frame frame = frames.remove(frames.size() - 1);
        fonts.remove(fonts.size() - 1);
        top--;
        firstCurrent = (LengthValue[]) frame.currents[0];
        secondCurrent = (LengthValue[]) frame.currents[1];
        thirdCurrent = (LengthValue[]) frame.currents[2];
        fourthCurrent = (LengthValue[]) frame.currents[3];
        valueCurrent = (double[]) frame.currents[4];
        truncate(firstStack, (Integer) frame.currents[5]);
        truncate(secondStack, (Integer) frame.currents[6]);
        truncate(thirdStack, (Integer) frame.currents[7]);
        truncate(fourthStack, (Integer) frame.currents[8]);
        truncate(valueStack, (Integer) frame.currents[9]);
        truncate(firstIndices, (Integer) frame.currents[10]);
        truncate(secondIndices, (Integer) frame.currents[11]);
        truncate(thirdIndices, (Integer) frame.currents[12]);
        truncate(fourthIndices, (Integer) frame.currents[13]);
        truncate(valueIndices, (Integer) frame.currents[14]);
        firstDepth = frame.scalars[0];
        secondDepth = frame.scalars[1];
        thirdDepth = frame.scalars[2];
        fourthDepth = frame.scalars[3];
        valueDepth = frame.scalars[4];
        firstIndex = frame.scalars[5];
        secondIndex = frame.scalars[6];
        thirdIndex = frame.scalars[7];
        fourthIndex = frame.scalars[8];
        valueIndex = frame.scalars[9];
        firstOffset = frame.offsets[0];
        secondOffset = frame.offsets[1];
        thirdOffset = frame.offsets[2];
        fourthOffset = frame.offsets[3];
    }

    private static void truncate(ArrayList<?> list, int size) {
        while (list.size() > size) {
            list.remove(list.size() - 1);
        }
    }
}
