/*
 * Declares a supplier of an array of ServiceDescriptor values.
 */
package unnamed;

public interface DescriptorSource {
    ServiceDescriptor[] getDescriptors();
}
