/*
 * Restartable Compose body that shows LoginComposables.contentLambda inside DexPolarisUITheme.
 * invoke passes the Composer and an Integer through dispatch, which opens a restart group. It
 * skips the group when nothing changed and the composer allows skipping, and otherwise calls the
 * theme. It then closes the group and registers a new instance of itself, built from the updated
 * change mask, as the callback for recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeComposable implements Function2 {
  public final int $changed;

  public DexPolarisThemeComposable(int $changed) {
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(Object i1, Object i2) {
 return (Object)dispatch(446672, i1, i2);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5816:
        {
          final Composer composer = (Composer)((Object)args[0]);
          ((Integer)((Object)args[1])).intValue();
          // The mask comes from the $changed captured at construction, not from the Integer
          // argument. Its lowest bit is set before updateChangedFlags adjusts it.
          int changed = RecomposeScopeImplKt.updateChangedFlags((int)($changed | 1));
                 final Composer restartGroup =
                        (composer.startRestartGroup(-1957216165));
        // The group is skipped only when the mask is zero and the composer reports that it may
        // skip. skipToGroupEnd then keeps what the group emitted the last time it ran.
        if ((changed == 0) && (restartGroup.getSkipping())) {
            restartGroup.skipToGroupEnd();
        } else {
            {
               LoginComposables instance =  (LoginComposables.INSTANCE);
               ThemeKt.DexPolarisUITheme(null, false, false,
                    LoginComposables.contentLambda, restartGroup,
                3072, 7);
            }

        }
        {
                    // endRestartGroup returns null when nothing read inside the group can
                    // invalidate it, so the callback is registered only when a later recomposition
                    // may need to rerun this body.
                    ScopeUpdateScope scope = (restartGroup.endRestartGroup());
                    {
                        if ((null) != (scope)) {
                            scope.updateScope(new DexPolarisThemeComposable(changed));
                        }
                    }
                }

         return Unit.INSTANCE;
        }
      default: return null;
    }
  }

  } // class DexPolarisThemeComposable
