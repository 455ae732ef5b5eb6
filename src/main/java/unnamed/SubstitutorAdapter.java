/*
 * Puts the types of a signature through a substitution.
 */
package unnamed;

public final class SubstitutorAdapter {
    private final ErasingSubstitution substitution;

    public SubstitutorAdapter(ErasingSubstitution substitution) {
        this.substitution = substitution;
    }

    public TypeNode substitute(TypeNode type) {
        return type == null ? null : substitution.erase(type);
    }
}
