/*
 * Kotlin one-argument callback that hands the loaded insulin pen event list and the held activity
 * to MainActivity.onInsulinPenEventsLoaded and returns that result.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MainActivityListCallback implements Function1 {
  public final MainActivity activity;

  public MainActivityListCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object insulinPenEvents) {
    return dispatchListener(912019, insulinPenEvents);
  }

  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchListener(int ord, Object... os) {
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 5815: { // Object invoke(Object)
        Object insulinPenEvents = os[0];
        // The argument is cast to List, so a non-list value throws ClassCastException here.
        return MainActivity.onInsulinPenEventsLoaded(activity, (List) insulinPenEvents);
      }
      default:
      return null;
    }

  }

  public Object dispatch(int ord, Object... os) {
    return dispatchListener(ord, os);
  }
}
