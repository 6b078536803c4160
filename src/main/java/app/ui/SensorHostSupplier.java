/*
 * Kotlin zero-argument function that calls Destination.SensorInsertionHost.createSerializer on
 * every invocation and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorHostSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Destination.SensorInsertionHost.createSerializer();
    }

    // Invokes the member selected by the given dispatch id.
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 5814:
          return this.invoke();
      default:
          return null;
      }}
}
