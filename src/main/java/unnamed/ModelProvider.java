/* Makes the model an image request loads from. */
package unnamed;

public interface ModelProvider {
    Object create();
}
