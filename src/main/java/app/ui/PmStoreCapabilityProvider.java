/*
 * Supplier that returns the PM-store capability of a stored configuration each time it is asked.
 * The capability is read fresh on every get call, not cached. dispatch maps one reduced id to get,
 * and any other id returns null.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class PmStoreCapabilityProvider implements Supplier2 {
   public PmStoreCapabilityProvider(NovoPenConfiguration configuration) {
      this.configuration = configuration;
   }

   @Override
   public final Object get() {
      NovoPenConfiguration config = this.configuration;
      Object capability = config.getPMStoreCapability();
      return capability;
   }

   @Override
   public Object dispatch(int methodId, Object... args) {
      switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2243:
            return get();
         default:
            return null;
      }
   }

   public final NovoPenConfiguration configuration;
}
