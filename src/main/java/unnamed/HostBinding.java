/*
 * What a ViewHost is bound to.
 */
package unnamed;

public interface HostBinding {
}
