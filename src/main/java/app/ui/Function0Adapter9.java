/*
 * Adapts BtoCardPreviewLambda.invokeUnitC() to a no-argument Kotlin function. invoke and dispatch
 * share one selector switch that returns null for any key other than its single case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Adapter9 implements Function0 {
  private Object dispatchImpl(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return BtoCardPreviewLambda.invokeUnitC();
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return dispatchImpl(654852, new Object[0]);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }
}
