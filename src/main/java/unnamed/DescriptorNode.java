/*
 * A declaration: a package, class, function or parameter, with its name and the declaration it
 * sits in (null at the top).
 */
package unnamed;

public class DescriptorNode {
    public final String name;
    public final DescriptorNode container;

    public DescriptorNode(String name, DescriptorNode container) {
        this.name = name;
        this.container = container;
    }
}
