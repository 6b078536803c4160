/*
 * Holds an insulin dose state, a change callback, a dismiss callback and two Compose flag words.
 * When Compose calls it with a Composer, it draws SettingsRowComposables.InsulinDoseLog again from
 * those captured values. Both invoke and callByCode go through invokeInternal, which reduces the
 * code to choose a branch; only one branch renders, and the rest return null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InsulinDoseLogLambda implements Function2 {

  public final InsulinDoseState state;

  public final Function1 onChange;

  public final Function0 onDismiss;

  public final int changedFlags;

  public final int defaultFlags;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return invokeInternal(103784, obj, obj2);
  }

  private Object invokeInternal(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        Composer composer = (Composer) args[0];
        ((Integer) args[1]).intValue();
        InsulinDoseState insulinDoseState = this.state;
        Function1 function1 = this.onChange;
        Function0 function0 = this.onDismiss;
        int i = this.changedFlags;
        int i2 = this.defaultFlags;

        // The low bit is set on the captured changed flags before updateChangedFlags adjusts them
        // for the restarted call, while the default flags pass through unchanged.
        SettingsRowComposables.InsulinDoseLog(insulinDoseState, function1, function0, composer,
          RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
      default:
        return null;
    }
  }

  public InsulinDoseLogLambda(InsulinDoseState insulinDoseState, Function1 function1, Function0 function0, int i,
      int i2) {
    this.state = insulinDoseState;
    this.onChange = function1;
    this.onDismiss = function0;
    this.changedFlags = i;
    this.defaultFlags = i2;
  }

  public Object callByCode(int code, Object... args) {
    return invokeInternal(code, args);
  }
}
