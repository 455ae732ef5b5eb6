/*
 * Resolves to the type factory's primitive int type, whatever the context holds.
 */
package unnamed;

public final class IntTypeResolver extends TypeResolver {
  public IntTypeResolver(int i) {
    super(i);
  }

  @Override
  public final Type resolveIntType(Context2 ctx) {
    return ctx.getTypeFactory().getPrimitiveType(PrimitiveType.INT);
  }
}
