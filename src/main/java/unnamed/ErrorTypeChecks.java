/*
 * Whether a type is an error type; a flexible type is one when either bound is.
 */
package unnamed;

public abstract class ErrorTypeChecks {
    public static boolean isError(UnwrappedTypeNode type) {
        if (type instanceof FlexibleTypeNode) {
            FlexibleTypeNode flexible = (FlexibleTypeNode) type;
            return flexible.lowerBound instanceof ErrorTypeNode || flexible.upperBound instanceof ErrorTypeNode;
        }
        return type instanceof ErrorTypeNode;
    }
}
