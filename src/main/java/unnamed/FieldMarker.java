/*
 * A message type whose encoder registers its fields with ProtoRegistry.
 */
package unnamed;

public final class FieldMarker {
}
