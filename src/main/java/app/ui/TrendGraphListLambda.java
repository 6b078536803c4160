/*
 * One-argument function bound to a TrendGraphLandScapeFragment. Each invocation casts its argument
 * to a List and returns what the fragment's static pushSensorReadings produces for that fragment
 * and list. A non-List argument raises ClassCastException, and a selector without a case returns
 * null.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrendGraphListLambda implements Function1 {
  public final TrendGraphLandScapeFragment fragment;

  public TrendGraphListLambda(TrendGraphLandScapeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        Object graph = args[0];
        return TrendGraphLandScapeFragment.pushSensorReadings(fragment, (List) graph);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final Object invoke(Object value) {
    return dispatchImpl(1193677, value);
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
