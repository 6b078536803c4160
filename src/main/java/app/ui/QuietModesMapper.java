/*
 * Kotlin function that casts its argument to QuietModesSettings and returns
 * GlucoseScreenViewModel.quietModesLiveData for it; if the selector's remainder modulo 0xbe4e639f
 * XOR KeySource.value() misses that case, invoke returns null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class QuietModesMapper implements Function1 {
  @Override
  public final Object invoke(Object obj) {
        return dispatch(887527, obj);
    }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5815:
                return GlucoseScreenViewModel.quietModesLiveData((QuietModesSettings) args[0]);
            default:
                return null;
        }
  }
}
