/*
 * Kotlin no-argument function. invoke sends a fixed call code to dispatchPrivate, which returns
 * BtoCardScreenContent2.createContent() for the matching remainder and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgLambda4 implements Function0 {
  private Object dispatchPrivate(int i, Object... objArr) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return BtoCardScreenContent2.createContent();
      default:
        return null;
    }
  }

  @Override // Function0
  public final Object invoke() {
    return dispatchPrivate(1095708);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchPrivate(i, objArr);
  }
}
