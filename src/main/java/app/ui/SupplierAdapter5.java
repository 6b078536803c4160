/*
 * Supplier bound to a ConcatenatedReader. get calls the static ConcatenatedReader.nextReader on it
 * and returns the result, so the reader's next-source step can be handed out as a Dispatchable11.
 */
package app.ui;

public final class SupplierAdapter5
    implements Dispatchable11 {
  public final ConcatenatedReader source;

  private Object dispatchInternal(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243:
        return ConcatenatedReader.nextReader(source);
      default:
        return null;
    }
  }

  public SupplierAdapter5(final ConcatenatedReader source) {
    super();
    this.source = source;
  }

  @Override
  public final java.lang.Object get() {
    return (java.lang.Object) dispatchInternal(1030907);
  }

  @Override
  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
