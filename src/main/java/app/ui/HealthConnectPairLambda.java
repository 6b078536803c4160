/*
 * One-argument function bound to a HealthConnectLiveDataHub. Each invocation casts its argument to
 * a kotlin Pair and returns the result of HealthConnectLiveDataHub.mapHubPairToLiveData for that
 * hub and pair. An argument of another type raises ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.util.HealthConnectLiveDataHub;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class HealthConnectPairLambda implements Function1 {
  public final HealthConnectLiveDataHub lifecycle;

  public HealthConnectPairLambda(HealthConnectLiveDataHub lifecycle) {
    super();
    this.lifecycle = lifecycle;
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        Object hubPairValue = args[0];
        return HealthConnectLiveDataHub.mapHubPairToLiveData(lifecycle, (Pair) hubPairValue);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final Object invoke(Object value) {
    return dispatchImpl(275227, value);
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
