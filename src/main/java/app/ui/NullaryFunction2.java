/*
 * Adapts a preview call to Kotlin's Function0. invoke passes a fixed code to dispatchInternal,
 * which returns BtoCardScreenPreview.previewTwo() only when the reduced code equals 5814, and null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NullaryFunction2 implements Function0 {

   private Object dispatchInternal(int operation, Object... args) {
       return operation % (0xBE4E639F ^ RandomSource.nextInt3()) != 5814 ? null : BtoCardScreenPreview.previewTwo();
   }

   @Override
   public final Object invoke() {
      return (Object)this.dispatchInternal(1181430);
   }

   public Object dispatch(int operation, Object... args) {
       return this.dispatchInternal(operation, args);
   }
}
