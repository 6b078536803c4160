/*
 * Acts as a restartable composable lambda that draws PreviewComposables.content inside ThemeKt's
 * theme composable. invoke passes the Composer and the changed argument to dispatchInvoke. Its
 * composing case opens a restart group. It skips when nothing changed and the composer is
 * skipping, and otherwise calls the theme. After closing the group it registers a new instance
 * carrying the updated flags, so the runtime can rerun the same lambda on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable16 implements Function2 {
  public final int changedFlags;
  public ThemeComposable16(int changedFlags) {
    this.changedFlags = changedFlags;
  }

  private Object dispatchInvoke(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5816: {
        Object composerArg = args[0];
        Object changedArg = args[1];
        int flags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags + 1 - (flags & 1) sets the lowest bit: 4 becomes 5 and 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags + 1 - (flags & 1));
        Composer restartComposer = composer.startRestartGroup(1798052060);
        if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
          restartComposer.skipToGroupEnd();
        } else {
          PreviewComposables instance = PreviewComposables.INSTANCE;
          ThemeKt.DexPolarisUITheme(null, false, false, PreviewComposables.content, restartComposer, 3456, 3);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
          scope.updateScope(new ThemeComposable16(updateChangedFlags));
        }
        return Unit.INSTANCE;
      }
    }
    return null;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return (Object) dispatchInvoke(373196, p1, p2);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInvoke(selector, args);
  }
}
