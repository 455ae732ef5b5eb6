/*
 * Types that inference builds: intersections, flexible types, nullability changes and captured
 * arguments.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeInferenceContext {
    ArgumentCapture captureFromArguments(SimpleTypeModel type);

    UnwrappedTypeNode flexibleOf(RigidTypeModel lower, RigidTypeModel upper);

    UnwrappedTypeNode intersectTypes(ArrayList list);

    SimpleTypeNode makeNotNullable(SimpleTypeModel type);

    SimpleTypeNode makeNullable(SimpleTypeModel type);

    void recordConstructor(SimpleTypeModel type, TypeConstructorModel constructor);
}
