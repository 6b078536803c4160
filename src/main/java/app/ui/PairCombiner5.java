/*
 * A Koin definition lambda that takes a Scope and a parameter holder. It returns whatever
 * ViewModelFactory38.resolveSyncableKeyValueRepository builds from them, and both invoke and
 * dispatch funnel into combineInternal.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PairCombiner5 implements Function2 {
   private Object combineInternal(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 5816:
         // Both arguments are cast, so a caller passing other types gets a ClassCastException.
         Scope locator = (Scope)((Scope)args[0]);
         _u1acbu871u865 parameters = (_u1acbu871u865)((_u1acbu871u865)args[1]);
         return ViewModelFactory38.resolveSyncableKeyValueRepository(locator, parameters);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(final Object locator, final Object parameters) {
      return this.combineInternal(1107956, locator, parameters);
   }

   public Object dispatch(int selector, Object... args) {
      return this.combineInternal(selector, args);
   }
}
