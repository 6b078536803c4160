/*
 * Supplier that returns the clear timeout from the configuration given at construction, reading it
 * again on every get call. Both get and dispatch go through routeCall, and its other branch
 * returns null.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class ClearTimeoutSupplier implements Supplier2 {
   public final NovoPenConfiguration configuration;

   public ClearTimeoutSupplier(NovoPenConfiguration configuration) {
      this.configuration = configuration;
   }

   private Object routeCall(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243:
         return this.configuration.getClearTimeout();
      default:
         return null;
      }
   }

   @Override
   public final Object get() {
      return this.routeCall(14489);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }
}
