/*
 * Stand-in for Media3's GL error exception: an EGL or GL call failed.
 */
package unnamed;

public final class EglException extends Exception {
    public EglException(String message) {
        super(message);
    }
}
