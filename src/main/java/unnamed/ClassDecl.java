/*
 * A class declaration.
 */
package unnamed;

/**
 * Adds no state of its own; the name and container go straight to DescriptorNode.
 */
public class ClassDecl extends DescriptorNode {
    public ClassDecl(String name, DescriptorNode container) {
        super(name, container);
    }
}
