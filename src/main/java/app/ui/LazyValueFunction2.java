/*
 * No-argument Kotlin function whose invoke forwards through dispatchLazy, and that dispatcher's
 * only branch returns BtoCardScreenLambda.unitStepA(). It keeps no state and caches nothing, so
 * each invoke reaches unitStepA again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyValueFunction2 implements Function0 {
   /**
    * A key matching no case returns null instead of calling unitStepA.
    */
   private Object dispatchLazy(int key, Object... params) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 5814:

                result = BtoCardScreenLambda.unitStepA();
                break;
         }
         return result;
   }

   public LazyValueFunction2() {
   }

   @Override
   public final Object invoke() {
      return (Object) this.dispatchLazy(299718);
   }

   public Object dispatch(int key, Object... params) {
        return dispatchLazy(key, params);
    }
}
