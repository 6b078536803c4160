/*
 * Restartable preview composable. Each invoke opens a restart group and then either skips it or
 * draws the app theme around the shared preview content. It then registers a new copy of itself,
 * so the runtime can re-run the same group on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemePreview2 implements Function2 {
  public final int $$changed;

  public DexPolarisThemePreview2(int function2) {
    this.$$changed = function2;
  }

  private Object invokeBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 5816: 
        Composer $composer = (Composer) args[0];
        int it = (Integer) args[1];
        // Bit 0 is set before the flags are normalized. The result decides whether the group may
        // be skipped and is also the mask stored in the restart copy.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags((this.$$changed) | 0b1);
        $composer = $composer.startRestartGroup(1964382740);
        if ($$changed == 0 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
        } else {
          ComposableLambdas16 singletons = ComposableLambdas16.INSTANCE;
          ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.previewContent, $composer, 3072, 7);
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
          // The restart lambda holds the normalized mask, so a later recomposition re-enters this
          // body with the same flags.
          scopeUpdateScope.updateScope(new DexPolarisThemePreview2($$changed));
        }
        return Unit.INSTANCE;
    }
    return null;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return invokeBody(912020, obj, obj2);
  }

  public Object dispatch(int __code, Object... __args) {
    return invokeBody(__code, __args);
  }
}
