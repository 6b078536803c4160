/*
 * Supplier function that returns the serializer of the Screen.Graph singleton when invoked; a
 * selector with no case returns null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class GraphSupplier3 implements Function0 {

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814: {
        return Screen.Graph.INSTANCE.serializer();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final Object invoke() {
    return dispatchImpl(630360);
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
