/*
 * Questions the subtype checker asks about a type as a whole: its flexible bounds and whether
 * they agree, and whether it is a class, Nothing, intersection, captured or definitely-not-null type.
 */
package unnamed;

import java.util.Set;

public interface TypeCheckerContext {
    boolean hasDifferentBoundConstructors(TypeModel type);

    boolean hasNullabilityMismatch(UnwrappedTypeNode type);

    boolean isCapturedType(SimpleTypeModel type);

    boolean isClassType(SimpleTypeModel type);

    boolean isDefinitelyNotNull(SimpleTypeModel type);

    boolean isDefinitelyNotNullType(TypeModel type);

    boolean isIntersectionType(SimpleTypeModel type);

    boolean isNothingType(SimpleTypeModel type);

    SimpleTypeNode lowerBoundOrSelf(TypeModel type);

    TypeModel refine(TypeModel type);

    Set supertypeSet(SimpleTypeModel type);

    SimpleTypeNode upperBoundOrSelf(TypeModel type);
}
