/*
 * A captured type argument: it stands for the one unknown type a projection such as "out Number"
 * denotes at a use site. Each capture is a type of its own.
 */
package unnamed;

import java.util.Collections;

public final class CapturedTypeImpl extends SimpleTypeNode implements CapturedTypeModel {
    public final CaptureStatusKind captureStatus;
    /** The projection's type for an "in" projection, else null: a lower bound of the captured type. */
    public final UnwrappedTypeNode lowerType;
    public final boolean projectionNotNull;

    public CapturedTypeImpl(CaptureStatusKind captureStatus, CapturedTypeConstructorNode constructor, UnwrappedTypeNode lowerType,
            boolean nullable, boolean projectionNotNull) {
        super(constructor, Collections.emptyList(), nullable);
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
        this.projectionNotNull = projectionNotNull;
    }

    @Override
    public SimpleTypeNode withNullability(boolean nullable) {
        return nullable == this.nullable ? this
                : new CapturedTypeImpl(captureStatus, (CapturedTypeConstructorNode) constructor, lowerType, nullable, projectionNotNull);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CapturedTypeImpl && constructor == ((CapturedTypeImpl) other).constructor
                && nullable == ((CapturedTypeImpl) other).nullable;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(constructor) * 2 + (nullable ? 1 : 0);
    }
}
