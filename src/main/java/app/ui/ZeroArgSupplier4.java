/*
 * Zero-argument Kotlin function whose invoke sends a fixed key to dispatchInvoke. The matching
 * branch returns ManualDoseScreenContent.unitAction(), and any other key returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgSupplier4 implements Function0 {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchInvoke(int __resolver, Object... __payload) {
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return ManualDoseScreenContent.unitAction();
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return (Object) dispatchInvoke(679344);
  }

  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchInvoke(__resolver, __payload);
  }
}
