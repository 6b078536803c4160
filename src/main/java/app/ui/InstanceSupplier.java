/*
 * Singleton TypedSource whose get creates a new ReferenceCache each time the call reaches case
 * 2243. Both getInstance and get pass fixed codes through a modulo against a divisor that includes
 * RandomSource.nextInt3(), and unmatched remainders give null.
 */
package app.ui;

public final class InstanceSupplier implements TypedSource {
  public static final InstanceSupplier INSTANCE = new InstanceSupplier();

  public static Object dispatchStatic(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 3: {
          return INSTANCE;
      }
    }
    return null;
  }

  public static InstanceSupplier getInstance() {
    int args = 881715;
    return (InstanceSupplier) dispatchStatic(args);
  }

  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 2243: {
          return new ReferenceCache();
      }
    }
    return null;
  }

  @Override
  public Object get() {
    int args = 112457;
    return (Object) dispatchInternal(args);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }
}
