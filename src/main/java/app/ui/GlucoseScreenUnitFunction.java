package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenUnitFunction implements Function1 {

  public Object invokeDispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        Integer unit = (Integer)(Object)args[0];
        return GlucoseScreenFragment.convertUnit(unit);
      }
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object p1) {
    return (Object)invokeDispatch(324211, p1);
  }
}
