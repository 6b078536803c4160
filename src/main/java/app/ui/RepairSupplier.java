/*
 * Kotlin Function0 whose invoke dispatches a fixed id modulo 0xbe4e639f XOR
 * RandomSource.nextInt3(). Remainder 5814 returns Route.SensorRepair.createSerializer7(), and
 * anything else returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RepairSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return this.dispatchLocal(1156938);
   }

   private Object dispatchLocal(int id, Object... args) {
      // The serializer is built anew on each matching call; no result is cached here.
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         return Route.SensorRepair.createSerializer7();
      default:
         return null;
      }
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchLocal(id, args);
   }
}
