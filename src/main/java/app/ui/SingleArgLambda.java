/*
 * Kotlin one-argument function whose invoke hands its argument to dispatchPrivate. The matching
 * case casts it to StabilityConstants2 and returns ComposableSlot.createSlot for it; any other
 * remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SingleArgLambda implements Function1 {
  private Object dispatchPrivate(int i, Object... objArr) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        StabilityConstants2 stabilityConstants2 = (StabilityConstants2) objArr[0];
        return ComposableSlot.createSlot(stabilityConstants2);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    return dispatchPrivate(30307, obj);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchPrivate(i, objArr);
  }
}
