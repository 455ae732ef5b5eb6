/* Stand-in for the consumer of a surface result. */
package unnamed;

public interface SurfaceConsumer {
    void accept(SurfaceResult result);
}
