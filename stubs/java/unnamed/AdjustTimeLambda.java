/*
 * Stand-in for the Media3 timestamp map that asks a speed changing processor for adjusted times;
 * kind 8 is that map.
 */
package unnamed;

public final class AdjustTimeLambda {
    public final int kind;
    public final SpeedChangingProcessor processor;

    public AdjustTimeLambda(int kind, SpeedChangingProcessor processor) {
        this.kind = kind;
        this.processor = processor;
    }
}
