/*
 * Compose restartable lambda that calls DoseIssueNavigator.show. It passes a string resource
 * formatted with a second string resource, a NavigateUpAction, a remembered nav controller and a
 * UnitSupplier42. invoke uses id 1181432, and 1181432 mod 12246 is 5816, which selects the
 * composable case.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostContent4 implements Function2 {
  public final int $changed;

  public NavHostContent4(int changed) {
     this.$changed = changed;
  }

   private Object handle(int callId, Object... args) {
      // call ids are matched modulo 12246
      switch (callId % 12246) {
         case 5816:
            Composer it = (Composer) args[0];
            Object changedArg = args[1];
            int $changed = this.$changed;
            ((Integer) changedArg).intValue();
            // The stored change flags are OR'd with 1 and normalized by updateChangedFlags. The
            // result is also what the restart lambda captures.
            int param = $changed | 1;
            param = RecomposeScopeImplKt.updateChangedFlags(param);
            it = it.startRestartGroup(210446221);
            // The content is emitted when flags are set or the composer is not skipping, and
            // otherwise the group is skipped unchanged.
            if (param != 0 || !it.getSkipping()) {
               DoseIssueNavigator.show(0, 0, StringResources_androidKt.stringResource(ResourceIds79.formatResId, new Object[]{StringResources_androidKt.stringResource(ResourceIds79.argResId, it, 0)}, it, 64), new NavigateUpAction(), NavHostControllerKt.rememberNavController(new Navigator[0], it, 8), new UnitSupplier42(), it, 232502);
            } else {
               it.skipToGroupEnd();
            }

            ScopeUpdateScope scope = it.endRestartGroup();
            if (scope != null) {
               // When the runtime returns a scope, it registers a fresh instance with the same
               // flags, so this group can recompose on its own.
               scope.updateScope(new NavHostContent4(param));
            }

            return Unit.INSTANCE;
      }

      return null;
   }

  public final Object invoke(Object composer, Object changed) {
      return handle(1181432, composer, changed);
  }

  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }
}
