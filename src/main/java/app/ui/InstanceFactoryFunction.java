/*
 * Kotlin Function0 whose invoke routes a fixed code through dispatchInternal. The matching case
 * returns the result of BtoLogDoseScreenContent.createInstance(), and any other remainder returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InstanceFactoryFunction implements Function0 {
  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 5814: {
          return BtoLogDoseScreenContent.createInstance();
      }
      default: return null;
    }
  }

  @Override
  public final Object invoke() {
    int args = 201750;
    return dispatchInternal(args);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }
}
