/* A length given to an SVG text node (react-native-svg's SVGLength), as a number of user units. */
package unnamed;

public final class LengthValue {
    public final double value;

    public LengthValue(double value) {
        this.value = value;
    }
}
