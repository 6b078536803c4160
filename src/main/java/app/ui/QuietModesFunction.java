/*
 * Function1 adapter that casts its argument to QuietModesSettings and returns
 * GlucoseScreenViewModel.quietModeLiveData for it; any other type throws ClassCastException.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class QuietModesFunction implements Function1 {
    @Override public final Object invoke(Object quietModesSettings) {
        return GlucoseScreenViewModel.quietModeLiveData((QuietModesSettings) quietModesSettings);
    }

}
