/*
 * Serves as a Compose two-argument callback. When invoked with a Composer and an Integer, it
 * reruns BoundServiceConnection.performRecompose with the captured change flags and returns
 * Unit.INSTANCE, as a Kotlin function must.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposer implements Function2 
{
  public final int changed;

  public ComposableRecomposer(int changed) {
    this.changed = changed;
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 5816: {
        final Object p1 = (Object) args[0];
        final Object p2 = (Object) args[1];
        int $changed = changed;
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();

        // The lowest bit is forced on before the flags pass through updateChangedFlags; for
        // changed = 6 the value sent is 7.
        BoundServiceConnection.performRecompose($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));

        return Unit.INSTANCE;
      }
    default:
    }
    return null;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return dispatch(997742, p1, p2);
  }

  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
