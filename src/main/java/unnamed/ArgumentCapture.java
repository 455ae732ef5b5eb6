/*
 * The simple type that captureFromArguments gives: its projected arguments are replaced by
 * captured types.
 */
package unnamed;

public interface ArgumentCapture extends SimpleTypeModel {
}
