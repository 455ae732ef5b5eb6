/*
 * Stand-in for Media3's video compositor settings (a renderer).
 */
package unnamed;

public final class CompositorSettings {
    public static final CompositorSettings DEFAULT = new CompositorSettings();
}
