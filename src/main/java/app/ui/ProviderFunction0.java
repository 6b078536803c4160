/*
 * A no-argument function. invoke passes a fixed code to the switch; when it reduces to case 5814
 * the result is ScreenContentLambda48.getInstance(), otherwise null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
  private Object compute(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         return ScreenContentLambda48.getInstance();
      default:
         return null;
      }
  }

   @Override
   public final Object invoke() {
      return (Object) compute(422178);
   }

  public Object dispatch(int code, Object... args) {
      return compute(code, args);
  }
}
