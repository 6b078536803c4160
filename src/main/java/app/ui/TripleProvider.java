/*
 * Provider that builds a PipelineBuilder from a Bluetooth scanner, a scan-result factory and a
 * backoff-policy factory. The instance path reads one value from each of the three held providers
 * on every get, so each call builds a new builder. The static create takes the three values
 * directly and uses no held provider. Both paths go through keyed switches that return null for
 * unmatched keys.
 */
package app.ui;

public final class TripleProvider implements TypedSource {
   public final Provider3<BluetoothScanner> scannerProvider;
   public final Provider3<ScanResultFactory> secondaryProvider;
   public final Provider3<BackoffPolicyFactory> backoffProvider;

   public TripleProvider(Provider3<BluetoothScanner> scannerProvider, Provider3<ScanResultFactory> factoryProvider, Provider3<BackoffPolicyFactory> backoffProvider) {
      this.scannerProvider = scannerProvider;
      this.secondaryProvider = factoryProvider;
      this.backoffProvider = backoffProvider;
   }

   public static PipelineBuilder create(BluetoothScanner scanner, ScanResultFactory factory, BackoffPolicyFactory backoff) {
      return (PipelineBuilder)dispatchStatic(1126634, scanner, factory, backoff);
   }

   @Override
   public Object get() {
      return dispatchInstance(639035);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return dispatchInstance(key, args);
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2:
            BluetoothScanner scanner = (BluetoothScanner)args[0];
            ScanResultFactory factory = (ScanResultFactory)args[1];
            BackoffPolicyFactory backoff = (BackoffPolicyFactory)args[2];
            return new PipelineBuilder(scanner, factory, backoff);
         default:
            return null;
      }
   }

   private Object dispatchInstance(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2243:
            // The providers are read in the order scanner, factory, backoff, matching
            // PipelineBuilder's parameter order.
            return new PipelineBuilder(this.scannerProvider.get(), this.secondaryProvider.get(), this.backoffProvider.get());
         default:
            return null;
      }
   }
}
