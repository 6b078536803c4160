/*
 * Restartable composable wrapper: invoke takes the Composer and a boxed changed-flags Integer,
 * opens a restart group, runs DisplayUtils.show unless Compose allows skipping, closes the group
 * and, when a restart scope comes back, registers a new instance carrying the new flags so the
 * same work reruns on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartBlock implements Function2 {
  public final int flags;

  public ComposeRestartBlock(final int n) {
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
        // The boxed second argument is only unboxed and discarded; the changed mask comes from the
        // stored flags with bit 0 set, passed through updateChangedFlags.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(value | 0x1);
        final Composer $composer = composer.startRestartGroup(1795648462);
        // Skipping happens only when no change bits remain and the composer reports skipping;
        // otherwise show runs with changed flags 0.
        if ($changed == 0 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
        }
        else {
          DisplayUtils.show((Composer) $composer, 0);
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup gives null when nothing read inside the group can trigger recomposition,
        // and then no restart lambda is registered.
        if (endRestartGroup != null) {
          endRestartGroup.updateScope((Function2)new ComposeRestartBlock($changed));
        }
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
    return (Object) this.invokeBody(507902, object, object2);
  }
}
