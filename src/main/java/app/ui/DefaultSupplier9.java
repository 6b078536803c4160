/*
 * Backs a Kotlin no-argument function. invoke goes through dispatch, which returns
 * BtoCardErrorPreviewLambda.invokeUnitA(), or null when the code matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier9 implements Function0 {
  @Override
  public final Object invoke() {
    return (Object) dispatch(1144692);
  }

  public Object dispatch(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return BtoCardErrorPreviewLambda.invokeUnitA();
    }
    return null;
  }
}
