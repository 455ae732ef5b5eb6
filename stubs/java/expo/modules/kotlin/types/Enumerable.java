/* Stand-in for Expo modules core's Enumerable: an enum that JavaScript passes by its value. */
package expo.modules.kotlin.types;

public interface Enumerable {
}
