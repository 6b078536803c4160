/*
 * Supplier whose invoke sends a fixed call id through handle, which builds the graph serializer
 * when the reduced id is 5814 and returns null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class GraphSupplier2 implements Function0 {
  private Object handle(int callId, Object... args) {
    switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
      case 5814:
        return SensorMessage.Graph.buildGraphSerializer();
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return handle(1193676);
  }

  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }
}
