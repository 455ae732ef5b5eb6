/*
 * Stand-in for Expo modules core's Either: a JavaScript argument that is one of two types. It
 * holds the value and which of the two it is (0 first, 1 second); b(i) asks whether it is the i-th.
 */
package expo.modules.kotlin.types;

public class Either<FirstType, SecondType> {
  private final Object value;
  private final int index;

  public Either(Object value, int index) {
    this.value = value;
    this.index = index;
  }

  public boolean b(int index) {
    return this.index == index;
  }

  @SuppressWarnings("unchecked")
  public FirstType getFirst() {
    return (FirstType) value;
  }

  @SuppressWarnings("unchecked")
  public SecondType getSecond() {
    return (SecondType) value;
  }
}
