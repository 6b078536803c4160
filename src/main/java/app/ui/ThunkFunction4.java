/*
 * invoke passes a fixed key to dispatchInvoke, whose matching case returns
 * BtoCardPreviewContent.onConfirm(); any other remainder of the key modulo the runtime value
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction4 implements Function0 {
  @Override
  public final Object invoke() {
    return (Object) dispatchInvoke(740574);
  }

  private Object dispatchInvoke(int _suspensionPoint, Object... args) {
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
      return BtoCardPreviewContent.onConfirm();
    }
    return null;
  }

  public Object dispatch(int _i, Object... args) {
    return dispatchInvoke(_i, args);
  }
}
