/*
 * Queries on the type model: what kind of type a value is, its bounds, constructor, arguments and
 * parameters, and the properties of constructors, arguments and captured types.
 */
package unnamed;

import java.util.Collection;

/**
 * Declares the queries the type checker makes on the abstract model types. It takes TypeModel,
 * SimpleTypeModel, argument, constructor or parameter models, and answers with node classes such
 * as SimpleTypeNode, UnwrappedTypeNode and TypeConstructorNode, or with booleans and counts.
 * Several methods come in pairs over the same argument type, such as lowerBound and lowerBoundOf,
 * or asSimple and asSimpleType.
 */
public interface TypeContext {
    TypeArgumentModel argumentAt(TypeModel type, int index);

    int argumentCount(TypeModel type);

    /**
     * argumentListSize and argumentOfList take a TypeArgumentListModel, which may be a simple type
     * standing for its own arguments or a TypeArgumentList holding arguments apart from any type.
     */
    int argumentListSize(TypeArgumentListModel arguments);

    TypeArgumentModel argumentOfList(TypeArgumentListModel arguments, int index);

    TypeArgumentModel argumentOrNull(SimpleTypeModel type, int index);

    /**
     * For a TypeArgumentNode star projection, the argument's type is the bound the star stands
     * for.
     */
    UnwrappedTypeNode argumentType(TypeArgumentModel argument);

    TypeArgumentListModel argumentsOf(SimpleTypeModel type);

    CapturedTypeModel asCaptured(SimpleTypeNode type);

    CapturedTypeModel asCapturedType(SimpleTypeModel type);

    DynamicTypeModel asDynamic(TypeModel type);

    FlexibleTypeNode asFlexible(TypeModel type);

    SimpleTypeNode asSimple(TypeModel type);

    SimpleTypeNode asSimpleType(TypeNode type);

    CaptureStatusKind captureStatusOf(CapturedTypeModel type);

    CapturedConstructorModel capturedConstructorOf(CapturedTypeModel type);

    void checkFlexible(TypeModel type);

    void checkSimpleType(SimpleTypeModel type);

    /**
     * constructorOf accepts any TypeModel, while typeConstructorOf accepts only a SimpleTypeModel.
     * Both return a TypeConstructorNode, which does not override equals, so results compare by
     * identity.
     */
    TypeConstructorNode constructorOf(TypeModel type);

    boolean hasConstructorBound(TypeParameterModel parameter, TypeConstructorModel constructor);

    boolean identical(SimpleTypeModel first, SimpleTypeModel second);

    boolean isAnyConstructor(TypeConstructorModel constructor);

    boolean isCapturedTypeImpl(CapturedTypeModel type);

    boolean isClassConstructor(TypeConstructorModel constructor);

    boolean isDenotable(TypeConstructorModel constructor);

    boolean isErrorTypeNode(TypeModel type);

    boolean isFinalClass(TypeConstructorModel constructor);

    boolean isIntersection(TypeConstructorModel constructor);

    boolean isLiteralConstructor(TypeConstructorModel constructor);

    boolean isMarkedNullable(TypeModel type);

    boolean isNothingConstructor(TypeConstructorModel constructor);

    boolean isProjectionNotNull(CapturedTypeModel type);

    boolean isStarProjection(TypeArgumentModel argument);

    boolean isStub(SimpleTypeModel type);

    SimpleTypeNode lowerBound(FlexibleTypeNode type);

    SimpleTypeNode lowerBoundOf(FlexibleTypeNode type);

    UnwrappedTypeNode lowerTypeOf(CapturedTypeModel type);

    TypeParameterModel parameterAt(TypeConstructorModel constructor, int index);

    int parameterCount(TypeConstructorModel constructor);

    VarianceModel parameterVariance(TypeParameterModel parameter);

    TypeArgumentModel projectionOf(CapturedTypeConstructorNode constructor);

    boolean sameConstructor(TypeConstructorModel first, TypeConstructorModel second);

    SimpleTypeNode simpleTypeOf(SimpleTypeModel type);

    /**
     * The result is a raw Collection. For a TypeConstructorNode, a type parameter's supertypes are
     * its upper bounds, and an intersection's supertypes are its intersected types.
     */
    Collection supertypesOf(TypeConstructorModel constructor);

    TypeConstructorNode typeConstructorOf(SimpleTypeModel type);

    UnwrappedTypeNode unwrapped(TypeModel type);

    SimpleTypeNode upperBound(FlexibleTypeNode type);

    SimpleTypeNode upperBoundOf(FlexibleTypeNode type);

    void validateType(SimpleTypeModel type);

    VarianceModel varianceOf(TypeArgumentModel argument);
}
