/* Marks, in a class descriptor, that the class is an options type. */
package unnamed;

public interface OptionType {
}
