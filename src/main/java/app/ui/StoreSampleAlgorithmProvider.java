/*
 * A supplier that returns the store-sample algorithm of one fixed NovoPenConfiguration on each
 * get, through an index-selected handler.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class StoreSampleAlgorithmProvider implements Supplier2 {
   /**
    * Stored as passed in and read on every call, so changes to this configuration object show up
    * in later results.
    */
   public final NovoPenConfiguration configuration;

   public StoreSampleAlgorithmProvider(NovoPenConfiguration configuration) {
      this.configuration = configuration;
   }

   // Runs the operation selected by the call index.
   private Object handle(int n, Object... args) {
      // Case 2243 calls getStoreSampleAlgorithm, which throws NullPointerException if
      // configuration is null. Other remainders return null.
      switch (n % (0xbe4e639f ^ RandomSource.nextInt1A())) {
         case 2243:
            return this.configuration.getStoreSampleAlgorithm();
         default:
            return null;
      }
   }

   @Override
   public final Object get() {
      return handle(210425);
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return handle(n, args);
   }
}
