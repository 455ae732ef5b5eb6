/* Stand-in for the container view a react-native-screens stack operation is applied in. */
package unnamed;

public class TransitionRequest {
}
