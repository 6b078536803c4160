/*
 * Adapts quiet-modes settings changes into a Kotlin one-argument function. invoke passes its
 * argument to dispatch, which casts it to QuietModesSettings and returns the result of the
 * fragment's static onQuietModesSettingsChanged for the held fragment.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

import kotlin.jvm.functions.Function1;

public final class AlertThresholdQuietModesListener implements Function1 {
  public AlertThresholdQuietModesListener(AlertSettingsThresholdFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
    return (Object) dispatch(201751, p1);
  }

  public Object dispatch(int c, Object... args) {
    // The case is chosen by the remainder of c against a divisor mixed from
    // RandomSource.nextInt3(). A code that matches no case yields null.
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        QuietModesSettings quietModesSettings = (QuietModesSettings) args[0];
        return AlertSettingsThresholdFragment.onQuietModesSettingsChanged(this.fragment, quietModesSettings);
    }
    return null;
  }

  public final AlertSettingsThresholdFragment fragment;
}
