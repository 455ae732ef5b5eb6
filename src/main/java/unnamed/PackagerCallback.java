/* Told whether the packager runs; DevToolsDelegate.setPackagerCallback takes one. */
package unnamed;

public interface PackagerCallback {
}
