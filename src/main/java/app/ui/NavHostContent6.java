/*
 * A Compose restartable function that shows the pen onboarding screen. invoke passes the Composer
 * and the changed value to dispatch. Its case opens a restart group and either skips it or calls
 * PenOnboardingUi.show with a new view model and a remembered NavController. It then registers a
 * new instance so that the runtime can run it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostContent6 implements Function2 {
  public final int changedFlags;

  public NavHostContent6(int changedFlags) {
    this.changedFlags = changedFlags;
  }

  public Object dispatch(int token, Object... state) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        Composer composer = (Composer) state[0];
        ((Integer) state[1]).intValue();

        // Bit 1 is set before updateChangedFlags runs.
        int $force = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        composer = composer.startRestartGroup(-2122097175);
        // The group is skipped only when the flags come out zero and the composer reports that it
        // is skipping.
        if (($force == 0) && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          PenOnboardingUi.show(new PenHowItWorksViewModel(), NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8), composer, 64);
        }

        // Pairs with startRestartGroup above; every path through the if reaches it.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
          // The restart instance carries the computed $force value, not the original changedFlags.
          scopeUpdateScope.updateScope(new NavHostContent6($force));
        }

        return Unit.INSTANCE;

      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return this.dispatch(91538, composer, changed);
  }
}
