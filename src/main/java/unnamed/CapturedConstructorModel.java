/*
 * The constructor of a captured type; it keeps the projection that was captured.
 */
package unnamed;

public interface CapturedConstructorModel extends TypeConstructorModel {
}
