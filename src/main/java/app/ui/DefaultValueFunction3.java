/*
 * Supplies a value through invoke: BtoCardPreviewContent2.unitStepB() when the reduced id matches
 * case 5814, null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction3 implements Function0 {
  @Override
  public final Object invoke() {
    return dispatchPrivate(54798);
  }

  private Object dispatchPrivate(int _methodId, java.lang.Object... args) {
    switch (_methodId % (0xbe4e639f ^ DispatchKey.value())) {
      case 5814: {
        return BtoCardPreviewContent2.unitStepB();
      }
      default:
    }
    return null;
  }

  public Object dispatch(int _methodId, java.lang.Object... args) {
    return dispatchPrivate(_methodId,args);
  }
}
