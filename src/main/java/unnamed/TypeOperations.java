/*
 * The operations of the type model that the type-system contexts forward to. Each operation first
 * checks that its argument is a node of this model; anything else fails with "couldn't handle".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members: each public operation takes a model interface and narrows it to the
 * concrete node class through the private checkers below, so an argument of any other class fails
 * with IllegalArgumentException before a field is read.
 */
public abstract class TypeOperations {
    /**
     * Builds the failure message from the value and its runtime class; for a null value both parts
     * print as null, giving "...couldn't handle: null, null".
     */
    private static void require(boolean condition, Object value) {
        if (!condition) {
            throw new IllegalArgumentException("ClassicTypeSystemContext couldn't handle: " + value + ", "
                    + (value == null ? null : value.getClass()));
        }
    }

    /**
     * instanceof is false for null, so a null type fails here instead of producing a null node;
     * the cast returns the same object.
     */
    private static SimpleTypeNode simple(Object type) {
        require(type instanceof SimpleTypeNode, type);
        return (SimpleTypeNode) type;
    }

    private static TypeConstructorNode constructor(TypeConstructorModel constructor) {
        require(constructor instanceof TypeConstructorNode, constructor);
        return (TypeConstructorNode) constructor;
    }

    private static TypeArgumentNode argument(TypeArgumentModel argument) {
        require(argument instanceof TypeArgumentNode, argument);
        return (TypeArgumentNode) argument;
    }

    /**
     * Accepts only the CapturedTypeImpl class; any other CapturedTypeModel implementation fails
     * the check.
     */
    private static CapturedTypeImpl captured(CapturedTypeModel type) {
        require(type instanceof CapturedTypeImpl, type);
        return (CapturedTypeImpl) type;
    }

    /**
     * Runs the check only for its exception and discards the node; checkSimpleType below does the
     * same.
     */
    public static void validateType(SimpleTypeModel type) {
        simple(type);
    }

    public static void checkSimpleType(SimpleTypeModel type) {
        simple(type);
    }

    public static SimpleTypeNode simpleTypeOf(SimpleTypeModel type) {
        return simple(type);
    }

    /**
     * Tests the unwrapped form, not the argument, so a wrapper around a simple type yields that
     * simple type while a flexible or dynamic form yields null; asFlexible and asDynamic follow
     * the same pattern.
     */
    public static SimpleTypeNode asSimple(TypeModel type) {
        require(type instanceof TypeNode, type);
        UnwrappedTypeNode unwrapped = ((TypeNode) type).unwrap();
        return unwrapped instanceof SimpleTypeNode ? (SimpleTypeNode) unwrapped : null;
    }

    public static FlexibleTypeNode asFlexible(TypeModel type) {
        require(type instanceof TypeNode, type);
        UnwrappedTypeNode unwrapped = ((TypeNode) type).unwrap();
        return unwrapped instanceof FlexibleTypeNode ? (FlexibleTypeNode) unwrapped : null;
    }

    public static DynamicTypeModel asDynamic(TypeModel type) {
        require(type instanceof TypeNode, type);
        UnwrappedTypeNode unwrapped = ((TypeNode) type).unwrap();
        return unwrapped instanceof DynamicTypeModel ? (DynamicTypeModel) unwrapped : null;
    }

    /**
     * Casts the original reference, which is the object simple returned; a simple node of any
     * other subclass gives null.
     */
    public static DefinitelyNotNullNode asDefinitelyNotNull(SimpleTypeModel type) {
        return simple(type) instanceof DefinitelyNotNullNode ? (DefinitelyNotNullNode) type : null;
    }

    /**
     * The argument must be a simple node, and it comes back unchanged only when it is a
     * CapturedTypeImpl, otherwise null.
     */
    public static CapturedTypeModel asCaptured(TypeContext context, RigidTypeModel type) {
        return simple(type) instanceof CapturedTypeImpl ? (CapturedTypeImpl) type : null;
    }

    public static UnwrappedTypeNode unwrapped(TypeModel type) {
        require(type instanceof TypeNode, type);
        return ((TypeNode) type).unwrap();
    }

    /**
     * Gives back the argument itself once it is known to be a TypeNode; context is not consulted.
     */
    public static TypeModel refine(TypeContext context, TypeModel type) {
        require(type instanceof TypeNode, type);
        return type;
    }

    /**
     * Reads the field straight from the concrete node without the model check; upperBound below
     * does the same.
     */
    public static SimpleTypeNode lowerBound(FlexibleTypeNode type) {
        return type.lowerBound;
    }

    public static SimpleTypeNode upperBound(FlexibleTypeNode type) {
        return type.upperBound;
    }

    public static TypeConstructorNode typeConstructorOf(SimpleTypeModel type) {
        return simple(type).constructor;
    }

    /**
     * Any unwrapped form other than a flexible type is cast to SimpleTypeNode, so another
     * UnwrappedTypeNode subclass here throws ClassCastException.
     */
    public static boolean isMarkedNullable(TypeModel type) {
        require(type instanceof TypeNode, type);
        UnwrappedTypeNode unwrapped = ((TypeNode) type).unwrap();
        // A flexible type counts as nullable only when its lower bound is.
        return unwrapped instanceof FlexibleTypeNode ? ((FlexibleTypeNode) unwrapped).lowerBound.nullable
                : ((SimpleTypeNode) unwrapped).nullable;
    }

    public static boolean isNullableRigid(SimpleTypeModel type) {
        return simple(type).nullable;
    }

    public static SimpleTypeNode withNullability(SimpleTypeModel type, boolean nullable) {
        return simple(type).withNullability(nullable);
    }

    /**
     * Still checks the argument, so a non-node type throws instead of answering false.
     */
    public static boolean isStub(SimpleTypeModel type) {
        // The model builds no stub types for builder inference.
        simple(type);
        return false;
    }

    /**
     * Compares only the two argument lists with List.equals, element by element in order;
     * constructors and nullability are not read.
     */
    public static boolean identical(SimpleTypeModel first, SimpleTypeModel second) {
        return simple(first).arguments.equals(simple(second).arguments);
    }

    public static int argumentCount(TypeModel type) {
        require(type instanceof TypeNode, type);
        return ((TypeNode) type).getArguments().size();
    }

    /**
     * index must lie in 0 to argumentCount(type) - 1.
     */
    public static TypeArgumentModel argumentAt(TypeModel type, int index) {
        require(type instanceof TypeNode, type);
        return ((TypeNode) type).getArguments().get(index);
    }

    public static TypeArgumentListModel argumentsOf(SimpleTypeModel type) {
        // A simple type is its own argument list.
        return simple(type);
    }

    public static boolean isStarProjection(TypeArgumentModel argument) {
        return argument(argument).isStarProjection;
    }

    /**
     * A star projection reports OUT whatever its stored variance; otherwise VarianceMapping
     * translates it, e.g. IN_VARIANCE to IN and INVARIANT to INV.
     */
    public static VarianceModel varianceOf(TypeArgumentModel argument) {
        TypeArgumentNode node = argument(argument);
        return node.isStarProjection ? VarianceModel.OUT : VarianceMapping.toModel(node.variance);
    }

    public static UnwrappedTypeNode argumentType(TypeContext context, TypeArgumentModel argument) {
        return argument(argument).type;
    }

    public static int parameterCount(TypeConstructorModel constructor) {
        return constructor(constructor).parameters.size();
    }

    /**
     * index must lie in 0 to parameterCount(constructor) - 1.
     */
    public static TypeParameterModel parameterAt(TypeConstructorModel constructor, int index) {
        return constructor(constructor).parameters.get(index);
    }

    /**
     * Scans the parameter's upper bounds in order and answers true at the first whose constructor
     * equals the given one, judging a flexible bound by its lower bound; for T : Comparable<T>,
     * Comparable's constructor answers true.
     */
    public static boolean hasConstructorBound(TypeParameterModel parameter, TypeConstructorModel constructor) {
        require(parameter instanceof TypeParameterNode, parameter);
        for (TypeNode bound : ((TypeParameterNode) parameter).upperBounds) {
            UnwrappedTypeNode unwrapped = bound.unwrap();
            SimpleTypeNode lower = unwrapped instanceof FlexibleTypeNode ? ((FlexibleTypeNode) unwrapped).lowerBound : (SimpleTypeNode) unwrapped;
            if (lower.constructor.equals(constructor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the node's supertypes field directly, not a copy.
     */
    public static Collection supertypesOf(TypeConstructorModel constructor) {
        return constructor(constructor).supertypes;
    }

    /**
     * Every supertype the type's constructor reaches, nearest first, each once.
     */
    public static Set supertypeSet(TypeContext context, SimpleTypeModel type) {
        // Breadth-first walk: pending is the queue of constructors still to expand and starts with
        // the type's own constructor, whose type is not itself added to the result.
        LinkedHashSet<TypeNode> supertypes = new LinkedHashSet<>();
        List<TypeConstructorNode> pending = new ArrayList<>();
        pending.add(simple(type).constructor);
        // Indexes rather than iterates because the loop appends to pending while running; a
        // for-each would throw ConcurrentModificationException.
        for (int i = 0; i < pending.size(); i++) {
            for (TypeNode supertype : pending.get(i).supertypes) {
                // add is false for a supertype already collected, so it is not queued again; this
                // keeps the walk finite on cyclic hierarchies and keeps first-seen order. For C :
                // B and B : A the result is [B, A].
                if (supertypes.add(supertype)) {
                    UnwrappedTypeNode unwrapped = supertype.unwrap();
                    // The walk climbs on from the supertype's constructor, taken from the lower
                    // bound when the supertype is flexible.
                    pending.add(unwrapped instanceof FlexibleTypeNode ? ((FlexibleTypeNode) unwrapped).lowerBound.constructor
                            : ((SimpleTypeNode) unwrapped).constructor);
                }
            }
        }
        return supertypes;
    }

    /**
     * Only first is checked; second is compared through equals as given.
     */
    public static boolean sameConstructor(TypeConstructorModel first, TypeConstructorModel second) {
        return constructor(first).equals(second);
    }

    public static boolean isClassConstructor(TypeConstructorModel constructor) {
        return constructor(constructor).kind == TypeConstructorNode.Kind.CLASS;
    }

    /**
     * A constructor counts as final only if it is also of kind CLASS.
     */
    public static boolean isFinalClass(TypeConstructorModel constructor) {
        TypeConstructorNode node = constructor(constructor);
        return node.kind == TypeConstructorNode.Kind.CLASS && node.isFinal;
    }

    /**
     * Only class and type-parameter constructors answer true; intersection and integer-literal
     * constructors answer false.
     */
    public static boolean isDenotable(TypeConstructorModel constructor) {
        TypeConstructorNode.Kind kind = constructor(constructor).kind;
        return kind == TypeConstructorNode.Kind.CLASS || kind == TypeConstructorNode.Kind.TYPE_PARAMETER;
    }

    /**
     * isClassConstructor runs the node check first, so the cast cannot fail; the name is matched
     * against the fully qualified string, and isNothingConstructor works the same way.
     */
    public static boolean isAnyConstructor(TypeConstructorModel constructor) {
        return isClassConstructor(constructor) && "kotlin.Any".equals(((TypeConstructorNode) constructor).name);
    }

    public static boolean isNothingConstructor(TypeConstructorModel constructor) {
        return isClassConstructor(constructor) && "kotlin.Nothing".equals(((TypeConstructorNode) constructor).name);
    }

    public static boolean isIntersection(TypeConstructorModel constructor) {
        return constructor(constructor).kind == TypeConstructorNode.Kind.INTERSECTION;
    }

    public static boolean isLiteralConstructor(TypeConstructorModel constructor) {
        return constructor(constructor).kind == TypeConstructorNode.Kind.INTEGER_LITERAL;
    }

    /**
     * Both bounds must be simple nodes; the flexible type itself is built by FlexibleTypeFactory.
     */
    public static UnwrappedTypeNode flexibleOf(TypeContext context, RigidTypeModel lower, RigidTypeModel upper) {
        return FlexibleTypeFactory.create(simple(lower), simple(upper));
    }

    public static CaptureStatusKind captureStatusOf(CapturedTypeModel type) {
        return captured(type).captureStatus;
    }

    public static CapturedConstructorModel capturedConstructorOf(CapturedTypeModel type) {
        // A captured type whose constructor is not a CapturedTypeConstructorNode throws
        // ClassCastException here.
        return (CapturedTypeConstructorNode) captured(type).constructor;
    }

    public static UnwrappedTypeNode lowerTypeOf(CapturedTypeModel type) {
        return captured(type).lowerType;
    }

    public static boolean isProjectionNotNull(CapturedTypeModel type) {
        return captured(type).projectionNotNull;
    }

    /**
     * Reads the field with no model check, so the argument must already be the concrete node.
     */
    public static TypeArgumentModel projectionOf(CapturedTypeConstructorNode constructor) {
        return constructor.projection;
    }

    /**
     * Replaces each projected argument (a star, "in" or "out" one) by a captured type; a type whose
     * arguments are all invariant has nothing to capture and gives null.
     */
    public static ArgumentCapture captureFromArguments(TypeContext context, SimpleTypeModel type) {
        SimpleTypeNode simple = simple(type);
        // First pass decides whether any argument is projected, so an all-invariant type returns
        // null before any list is built.
        boolean projected = false;
        for (TypeArgumentNode argument : simple.arguments) {
            projected = projected || argument.isStarProjection || argument.variance != VarianceKind.INVARIANT;
        }
        if (!projected) {
            return null;
        }
        List<TypeArgumentNode> arguments = new ArrayList<>();
        for (TypeArgumentNode argument : simple.arguments) {
            // Invariant arguments are kept as the same objects, so positions and count match the
            // original list.
            if (!argument.isStarProjection && argument.variance == VarianceKind.INVARIANT) {
                arguments.add(argument);
                continue;
            }
            // Only an in projection has a lower type, its argument type; a star or out projection
            // gets null. For Foo<in A, *, B> the arguments become [captured with lower A, captured
            // with no lower type, B].
            UnwrappedTypeNode lowerType = !argument.isStarProjection && argument.variance == VarianceKind.IN_VARIANCE ? argument.type : null;
            // Each captured type gets its own new constructor built from the original argument,
            // with status FOR_SUBTYPING.
            CapturedTypeImpl capturedType = new CapturedTypeImpl(CaptureStatusKind.FOR_SUBTYPING, new CapturedTypeConstructorNode(argument),
                    lowerType, false, false);
            // The captured type goes back into the list wrapped with INVARIANT variance.
            arguments.add(new TypeArgumentNode(capturedType, VarianceKind.INVARIANT, false));
        }
        return simple.withArguments(arguments);
    }
}
