/*
 * Kotlin Function0 whose invoke sends a fixed code to dispatchInternal. The matching case returns
 * BtoCardComposableLambda.runPreviewStepOne(), and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResultFunction implements Function0 {
  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 5814: {
          return BtoCardComposableLambda.runPreviewStepOne();
      }
      default: return null;
    }
  }

  @Override
  public final Object invoke() {
    int args = 1181430;
    return dispatchInternal(args);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }
}
