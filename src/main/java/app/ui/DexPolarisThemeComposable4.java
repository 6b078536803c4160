/*
 * Renders DexPolarisUITheme around the content lambda held in ComposableSingletons46, as a
 * restartable Compose group. invoke(composer, changed) forwards both arguments to
 * dispatchInternal. That branch opens a restart group and either skips or calls the theme. It then
 * registers a new instance carrying the updated flags as the scope's restart function, so a
 * recomposition re-enters through invoke again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeComposable4
    implements Function2 {
  /**
   * Change flags captured at construction; they, not the changed argument passed to invoke, decide
   * skipping after being ORed with 1 and passed through updateChangedFlags.
   */
  public final int flags;

  private Object dispatchInternal(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        {
          Object composerArg = (java.lang.Object) args[0];
          Object changedArg = (java.lang.Object) args[1];
          final int changed = flags;
          final Composer outerComposer = (androidx.compose.runtime.Composer) composerArg;
          ((Integer) changedArg).intValue();
          final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
          final Composer composer = outerComposer.startRestartGroup(1125916705);
          // Skipping happens only when the updated flags are zero and the composer reports it may
          // skip; otherwise the theme is called.
          if (updatedFlags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            final ComposableSingletons46 singletons = ComposableSingletons46.INSTANCE;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons46.lambda1, composer, 0xd80, 0x3);
          }
          final ScopeUpdateScope scope = composer.endRestartGroup();
          if (scope != null) {
            // endRestartGroup may return null, in which case no restart is registered.
            scope.updateScope(new DexPolarisThemeComposable4(updatedFlags));
          }
          return Unit.INSTANCE;
        }
      default:
        return null;
    }
  }

  public DexPolarisThemeComposable4(final int p1) {
    super();
    this.flags = p1;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
    return (java.lang.Object) dispatchInternal(973250, p1, p2);
  }

  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
