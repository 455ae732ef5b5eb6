/*
 * A condition outside the standard override rules. getContract tells which outcomes it may give
 * (2: it only ever confirms an override); checkOverride gives 1 when subDecl overrides superDecl
 * and 3 when the condition cannot tell.
 */
package unnamed;

public interface OverrideCondition {
    int getContract();

    int checkOverride(CallableDecl superDecl, CallableDecl subDecl, ClassDecl subClass);
}
