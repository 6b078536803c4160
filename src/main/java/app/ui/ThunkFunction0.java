/*
 * Kotlin no-argument function whose invoke returns the value of a static, parameterless lambda in
 * BtoCardScreenContent3; when the selector's remainder misses that case it returns null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
  @Override
  public final Object invoke() {
        return dispatch(1046724, new Object[0]);
    }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5814:
                return BtoCardScreenContent3.subscribeOnceDeferred$lambda$4$lambda$2$lambda$0$lambda$1$lambda$0();
            default:
                return null;
        }
  }
}
