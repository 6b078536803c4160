package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier. Every invoke() asks ManualDoseScreenContent.unitAction3 for a fresh result.
 */
public final class SingletonSupplier2 implements Function0 {
   @Override
   public final Object invoke() {
      return dispatchPrivate(532392);
   }

   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return ManualDoseScreenContent.unitAction3();
         default:
            return null;
      }
   }
}
