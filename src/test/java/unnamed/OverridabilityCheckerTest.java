/*
 * Tests OverridabilityChecker.checkOverride, given a Kotlin function put in kotlin.collections,
 * against Java put methods of a class Store. getContract() must be 2; the tests that accept an
 * override expect 1 and those that refuse expect 3. The fixtures build List and Set with one out
 * type parameter, argument-free class types, raw references and one-parameter put declarations
 * returning Unit. Accepted are a raw List for List<String> and CharSequence for a type parameter
 * bounded by CharSequence. Refused are arguments, another raw type, another name, an extra
 * parameter, or a Kotlin declaration on the overriding side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class OverridabilityCheckerTest {
    /**
     * The package as a parent chain: collections under kotlin, and kotlin with no parent.
     */
    private final DescriptorNode collections = new DescriptorNode("collections", new DescriptorNode("kotlin", null));
    private final TypeParameterNode element = new TypeParameterNode("E", VarianceKind.OUT_VARIANCE);
    private final TypeConstructorNode list = new TypeConstructorNode("List", TypeConstructorNode.Kind.CLASS, false,
            Collections.singletonList(element), Collections.emptyList());
    private final TypeConstructorNode set = new TypeConstructorNode("Set", TypeConstructorNode.Kind.CLASS, false,
            Collections.singletonList(element), Collections.emptyList());
    private final SimpleTypeNode string = classType("String");
    private final SimpleTypeNode charSequence = classType("CharSequence");
    private final SimpleTypeNode unit = classType("Unit");
    /**
     * The Java class that owns the candidate methods; it is also passed as the third argument to
     * checkOverride.
     */
    private final ClassDecl javaClass = new ClassDecl("Store", null);
    private final OverridabilityChecker checker = new OverridabilityChecker();

    private SimpleTypeNode classType(String name) {
        return new SimpleTypeNode(new TypeConstructorNode(name, TypeConstructorNode.Kind.CLASS, true, Collections.emptyList(),
                Collections.emptyList()), Collections.emptyList(), false);
    }

    private SimpleTypeNode applied(TypeConstructorNode constructor, SimpleTypeNode argument) {
        return new SimpleTypeNode(constructor, Collections.singletonList(new TypeArgumentNode(argument, VarianceKind.INVARIANT, false)), false);
    }

    /**
     * A raw reference whose lower bound is the constructor with a star argument (no type, out,
     * flagged true), and whose upper bound is the same type made nullable.
     */
    private RawTypeRef raw(TypeConstructorNode constructor) {
        List<TypeArgumentNode> star = Collections.singletonList(new TypeArgumentNode(null, VarianceKind.OUT_VARIANCE, true));
        return new RawTypeRef(new SimpleTypeNode(constructor, star, false), new SimpleTypeNode(constructor, star, true));
    }

    /**
     * A Kotlin put with the given type parameters and one parameter named value, returning Unit.
     */
    private FunctionDecl kotlinPut(List<TypeParameterNode> typeParameters, TypeNode parameterType) {
        return new FunctionDecl("put", collections, typeParameters,
                Collections.singletonList(new ValueParameterDecl("value", parameterType)), unit, null);
    }

    private JavaMethodDecl javaPut(TypeNode parameterType) {
        return new JavaMethodDecl("put", javaClass, Collections.emptyList(),
                Collections.singletonList(new ValueParameterDecl("value", parameterType)), unit, null);
    }

    @Test
    public void acceptsARawJavaOverrideOfAGenericSignature() {
        FunctionDecl superDecl = kotlinPut(Collections.emptyList(), applied(list, string));

        assertEquals(2, checker.getContract());
        // The super declaration takes List<String>, and a Java put taking raw List is expected to
        // be accepted.
        assertEquals(1, checker.checkOverride(superDecl, javaPut(raw(list)), javaClass));
    }

    @Test
    public void acceptsAnArgumentFreeOverrideOfATypeParameterOnceErased() {
        TypeParameterNode value = new TypeParameterNode("T", VarianceKind.INVARIANT);
        // T is bounded by CharSequence, so a Java put taking CharSequence is expected to match the
        // erased signature.
        value.upperBounds.add(charSequence);
        SimpleTypeNode valueType = new SimpleTypeNode(value.constructor, Collections.emptyList(), false);

        assertEquals(1, checker.checkOverride(kotlinPut(Collections.singletonList(value), valueType), javaPut(charSequence), javaClass));
    }

    @Test
    public void refusesAnOverrideWhoseTypesCarryArguments() {
        FunctionDecl superDecl = kotlinPut(Collections.emptyList(), applied(list, string));

        // Java taking the same List<String>, with its argument intact, is refused.
        assertEquals(3, checker.checkOverride(superDecl, javaPut(applied(list, string)), javaClass));
    }

    @Test
    public void refusesWhatTheErasedSignaturesDoNotMatch() {
        FunctionDecl superDecl = kotlinPut(Collections.emptyList(), applied(list, string));
        JavaMethodDecl otherName = new JavaMethodDecl("add", javaClass, Collections.emptyList(),
                Collections.singletonList(new ValueParameterDecl("value", raw(list))), unit, null);
        JavaMethodDecl kotlinSub = new JavaMethodDecl("put", javaClass, Collections.emptyList(),
                Arrays.asList(new ValueParameterDecl("value", raw(list)), new ValueParameterDecl("extra", string)), unit, null);

        // Refused in turn: raw Set instead of List, the name add, an extra parameter, and a Kotlin
        // FunctionDecl as the candidate even though its parameter is the raw List.
        assertEquals(3, checker.checkOverride(superDecl, javaPut(raw(set)), javaClass));
        assertEquals(3, checker.checkOverride(superDecl, otherName, javaClass));
        assertEquals(3, checker.checkOverride(superDecl, kotlinSub, javaClass));
        assertEquals(3, checker.checkOverride(superDecl, kotlinPut(Collections.emptyList(), raw(list)), javaClass));
    }
}
