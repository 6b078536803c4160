/*
 * Compose restart block that, when invoked with a Composer, runs ScreenComposablesKt3.ImageCard
 * again with the stored key and changed flags and returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock5 implements Function2 {
   public final int key;
   public final int changed;

   public RecomposeBlock5(int key, int changed) {
      this.key = key;
      this.changed = changed;
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5816:
         Object first = args[0];
         Object second = args[1];
         int key = this.key;
         int changed = this.changed;
         // Both arguments are cast, and the second must be an Integer even though only the
         // composer reaches ImageCard.
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // changed + 1 - (changed & 1) forces bit 0 on: 4 becomes 5 and 5 stays 5, and
         // updateChangedFlags then adjusts the result.
         ScreenComposablesKt3.ImageCard(key, composer, RecomposeScopeImplKt.updateChangedFlags(changed + 1 - (changed & 1)));
         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return this.dispatchCase(1009988, first, second);
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchCase(code, args);
   }
}
