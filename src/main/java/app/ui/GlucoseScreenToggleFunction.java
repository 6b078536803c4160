/*
 * Adapts a one-argument Kotlin function to the glucose screen. invoke passes its argument through
 * invokeDispatch, which for its handled case casts it to Boolean and returns the result of the
 * fragment's static onRestoreFlagChanged. Any other remainder under the RandomSource-mixed key
 * returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenToggleFunction implements Function1 {
  public final GlucoseScreenFragment fragment;

  public GlucoseScreenToggleFunction(GlucoseScreenFragment fragment) {
    this.fragment = fragment;
  }

  public Object invokeDispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        Boolean isToggledOn = (Boolean)(Object)args[0];
        return GlucoseScreenFragment.onRestoreFlagChanged(fragment, isToggledOn);
      }
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object p1) {
    return (Object)invokeDispatch(42553, p1);
  }
}
