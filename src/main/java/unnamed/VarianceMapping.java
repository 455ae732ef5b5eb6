/*
 * Maps the variance a declaration or projection writes to the one the type checker reads.
 */
package unnamed;

public abstract class VarianceMapping {
    public static VarianceModel toModel(VarianceKind kind) {
        switch (kind) {
            case IN_VARIANCE:
                return VarianceModel.IN;
            case OUT_VARIANCE:
                return VarianceModel.OUT;
            default:
                return VarianceModel.INV;
        }
    }
}
