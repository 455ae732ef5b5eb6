/*
 * A function that may declare type parameters, and may be copied with changes.
 */
package unnamed;

import java.util.List;

public interface GenericFunctionDecl {
    List getTypeParameters();

    FunctionCopyBuilder copyBuilder();
}
