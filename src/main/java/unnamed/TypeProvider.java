/*
 * Something that names its type. TypeTokenProvider answers with a TypeDescriptor, WifiDirectHelper
 * with a Type, so the interface promises only an Object.
 */
package unnamed;

public interface TypeProvider {
    Object getType();
}
