/*
 * Adapts a one-argument Kotlin function to the alert profile details screen. invoke passes its
 * argument to invokeDispatch with a fixed code. For the one case it handles, invokeDispatch casts
 * the argument to Boolean and returns the result of the fragment's static onDaysUpdatedSnackbar,
 * called with the stored fragment, root view and bottom navigation bar.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

public final class AlertProfileDetailsBottomNavFunction implements Function1 {
  public final AlertProfileDetailsFragment fragment;
  public final View rootView;
  public final BottomNavigationView bottomNav;

  public AlertProfileDetailsBottomNavFunction(AlertProfileDetailsFragment fragment, View rootView,
      BottomNavigationView bottomNav) {
    this.fragment = fragment;
    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  public Object invokeDispatch(int code, Object... args) {
    // The code is reduced modulo a key mixed from RandomSource, so the key decides which case
    // runs. Any remainder other than 5815 returns null.
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        Boolean daysUpdateSuccess = (Boolean)(Object)args[0];
        return AlertProfileDetailsFragment.onDaysUpdatedSnackbar(fragment, rootView, bottomNav, daysUpdateSuccess);
      }
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object p1) {
    return (Object)invokeDispatch(348703, p1);
  }
}
