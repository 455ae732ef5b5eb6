/* Told when a bundle given to DevToolsDelegate.loadBundle has loaded. */
package unnamed;

public interface BundleCallback {
}
