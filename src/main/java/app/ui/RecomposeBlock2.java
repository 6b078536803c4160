/*
 * Restart lambda for a composable: it captures changed flags at construction and, when invoked
 * with a Composer, reruns ComposeUiHelpers.renderContent with those flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock2 implements Function2 {
  public final int flags;

  public RecomposeBlock2(final int n) {
    this.flags = n;
  }

  private Object invokeBody(final int __operationId, final Object... args) {
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      case 5816: {
        final Object object = (Object) args[0];
        final Object object2 = (Object) args[1];
        final int value = this.flags;
        final Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // value | 0x1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them for the restarted call; the boxed second argument is unboxed only as an Integer
        // cast and is otherwise ignored.
        ComposeUiHelpers.renderContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(value | 0x1));
        return Unit.INSTANCE;
      }
      default:
        return null;
    }
  }

  public Object dispatch(final int __operationId, final Object... args) {
    return this.invokeBody(__operationId, args);
  }

  @Override
  public final Object invoke(final Object object, final Object object2) {
    return (Object) this.invokeBody(887528, object, object2);
  }
}
