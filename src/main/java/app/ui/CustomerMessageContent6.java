/*
 * Restartable Compose body that shows CustomerMessageScreen with a newly constructed
 * CustomerMessageViewModel inside a restart group. When the composer asks for a redraw, it calls a
 * fresh instance that carries the updated changed flags, so only this group runs again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerMessageContent6 implements Function2 {
  public final int changed;

  public CustomerMessageContent6(int i) {
    this.changed = i;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return invoke((Composer) p1, ((Number) p2).intValue());
  }

  public final Unit invoke(Composer composer, int i) {
    // The lowest bit is set before the runtime normalises the flags; a nonzero result makes the
    // branch below run the body instead of skipping it.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    Composer startRestartGroup = composer.startRestartGroup(-750902332);
    if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
      int stable = CustomerMessageViewModel.$stable;
      // The view model's stability value is passed as the changed flags, and 2 marks the second
      // parameter, given as null here, to take its default.
      CustomerMessageUiKt2.CustomerMessageScreen(new CustomerMessageViewModel(), null, startRestartGroup, stable, 2);
    } else {
      startRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // A new instance with the same flags is registered so that later recompositions can call
      // back into this group alone.
      endRestartGroup.updateScope(new CustomerMessageContent6(updateChangedFlags));
    }
    return Unit.INSTANCE;
  }

  // Selector entry point; the selector is reduced modulo a runtime key.
  public Object dispatch(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
      case 5816:
        // args[0] must be a Composer and args[1] a Number, or the casts throw.
        return invoke(args[0], args[1]);
      default:
        return null;
    }
  }
}
