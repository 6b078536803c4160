/*
 * Restartable composable body that draws GlucoseComposables.renderThemePreview inside a Compose
 * restart group. flags carries the caller's change bits; when the group ends, a new instance
 * holding the updated bits is registered with the scope so the runtime can run the same body again
 * on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
  public ComposableContent(int i) {
    this.flags = i;
  }

  public Object dispatch(int arg, Object... params) {
    Object out = null;
    switch (arg % (0xbe4e639f ^ RandomSource.nextInt3())) {
      // flags + 1 - (flags & 1) sets bit 0 before updateChangedFlags adjusts the bits: 4 becomes
      // 5, while 5 stays 5.
      case 5816:
        int changed =
            RecomposeScopeImplKt.updateChangedFlags(flags
                + 1
                - (flags & 1));
        androidx.compose.runtime.Composer $composer = (Composer) (params[0]);
        androidx.compose.runtime.Composer changed2 = ((Composer) $composer);
        $composer = changed2.startRestartGroup(798978910);
        // Skips only when no change bits remain and the composer permits skipping.
        if ((changed == 0 && $composer.getSkipping())) {
          $composer.skipToGroupEnd();
        } else {
          GlucoseComposables.renderThemePreview(null, null, null, null, null, null, $composer, 0, 63);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
          $this$endRestartGroup.updateScope(new ComposableContent(changed));
        }
        out = Unit.INSTANCE;
        break;
    }
    return out;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    return this.dispatch(201752, p0, p1);
  }

  public final int flags;
}
