/*
 * Callable that returns the service list of the owning GattConnectionManager's gatt field. This
 * lets the lookup be passed anywhere a Callable is accepted.
 */
package app.ui;

import java.util.concurrent.Callable;

public class ServicesCallable implements Callable {
  public final GattConnectionManager owner;

  private Object dispatchInternal(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 970:
        // gatt is read when call runs, not at construction, so a later-assigned connection is
        // seen; a null gatt throws NullPointerException.
        return owner.gatt.getServices();
      default:
        return null;
    }
  }

  public ServicesCallable(final GattConnectionManager owner) {
    super();
    this.owner = owner;
  }

  @Override
  public java.lang.Object call() {
    return (java.lang.Object) dispatchInternal(723484);
  }

  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
