/*
 * Wraps LanguageConflictPostOnboardingFragment.onDiscoveredDevicesChanged as a one-argument Kotlin
 * function. invoke passes its argument through a selector switch, casting it to
 * OnBackPressedCallback, and returns the static call's result. Keys that match no case yield null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.glucose.languageconflict.LanguageConflictPostOnboardingFragment;

import kotlin.jvm.functions.Function1;

public final class OnBackPressedLambda implements Function1 {
  private Object dispatchImpl(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        return LanguageConflictPostOnboardingFragment.onDiscoveredDevicesChanged((OnBackPressedCallback) args[0]);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object callback) {
    return dispatchImpl(397687, callback);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }
}
