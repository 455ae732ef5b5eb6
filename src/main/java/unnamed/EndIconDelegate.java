/*
 * Drives one mode of a text field's end icon; cleanup undoes what the mode set on the icon.
 */
package unnamed;

public abstract class EndIconDelegate {
    public final EndIconHost host;

    public EndIconDelegate(EndIconHost host) {
        this.host = host;
    }

    public abstract void cleanup();
}
