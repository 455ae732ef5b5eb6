/* An entry of the developer menu, run when it is picked; DevToolsDelegate.addOption takes one. */
package unnamed;

public interface OptionHandler {
}
