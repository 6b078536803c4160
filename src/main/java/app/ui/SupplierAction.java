package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke returns DefaultValueFactory.create() when its selector reaches case 5814,
 * otherwise null.
 */
public final class SupplierAction implements Function0 {
  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 5814:
      return DefaultValueFactory.create();
      default:
      return null;
    }
  }

  @Override
  public final Object invoke() {
    return handleCall(1156938);
  }

  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }
}
