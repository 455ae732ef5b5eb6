/* An annotation of a described class, by its flags. */
package unnamed;

public final class Annotation {
    public final int flags;

    public Annotation(int flags) {
        this.flags = flags;
    }
}
