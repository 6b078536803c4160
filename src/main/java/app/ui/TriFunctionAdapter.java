/*
 * Adapts GuardedReader.readInto to a three-argument function. apply forwards the held reader and
 * its three arguments through a selector switch, which yields null for unmatched keys.
 */
package app.ui;

public final class TriFunctionAdapter implements TriFunction {
  /**
   * The reader passed as readInto's first argument on every apply.
   */
  public final GuardedReader delegate;

  public TriFunctionAdapter(GuardedReader delegate) {
    this.delegate = delegate;
  }

  private Object dispatchImpl(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 710:
        // The casts throw ClassCastException unless the arguments are a char[] followed by two
        // Integers.
        return GuardedReader.readInto(this.delegate, (char[]) args[0], (Integer) args[1], (Integer) args[2]);
      default:
        return null;
    }
  }

  @Override
  public final Object apply(Object first, Object second, Object third) {
    return dispatchImpl(955898, first, second, third);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }
}
