/*
 * Holds a DelegatingBufferedReader and, through get, returns whatever
 * DelegatingBufferedReader.unwrap produces for it. Any id the dispatcher does not match yields
 * null.
 */
package app.ui;

public final class InstanceProvider2 implements Dispatchable11 {
  public final DelegatingBufferedReader provider;

  public InstanceProvider2(DelegatingBufferedReader provider) {
    this.provider = provider;
  }

  @Override public final Object get() {
    return (Object) handleCall(577805);
  }

  @Override
  public Object dispatchMethod(int lookupId, Object... args) {
    return handleCall(lookupId, args);
  }

  // Dispatches on the call id reduced by the runtime modulus.
  private Object handleCall(int lookupId, Object... args) {
    switch (lookupId % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243:
        // Unwrapped on every call; nothing is cached in this class.
        return DelegatingBufferedReader.unwrap(provider);
      default:
        return null;
    }
  }
}
