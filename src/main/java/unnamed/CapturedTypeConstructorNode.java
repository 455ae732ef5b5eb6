/*
 * The constructor of a captured type; it keeps the projection that was captured.
 */
package unnamed;

import java.util.Collections;

public final class CapturedTypeConstructorNode extends TypeConstructorNode implements CapturedConstructorModel {
    public final TypeArgumentNode projection;

    public CapturedTypeConstructorNode(TypeArgumentNode projection) {
        super("Captured(" + projection + ")", Kind.CAPTURED, true, Collections.emptyList(),
                Collections.singletonList(projection.type));
        this.projection = projection;
    }
}
