/*
 * Describes one service offered by a DescriptorSource.
 */
package unnamed;

public class ServiceDescriptor {
}
