/*
 * Wraps a GCSFeatureFlagRelay as a Kotlin Function1. When the key modulo (RandomSource.nextInt3()
 * XOR 0xbe4e639f) is 5815, invoke casts its argument to TrendGraph and returns
 * GlucoseInAppAlertDialogViewModel.relayAlertEnabledLiveData for the stored relay and that
 * section. Other remainders return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay;

import kotlin.jvm.functions.Function1;

public final class FeatureFlagAlertFunction implements Function1 {
    public final GCSFeatureFlagRelay featureFlagRelay;

    public FeatureFlagAlertFunction(GCSFeatureFlagRelay relay) {
        this.featureFlagRelay = relay;
    }

    @Override
    public final Object invoke(Object section) {
        return handleCall(556885, section);
    }

    private Object handleCall(int hash2, Object... args) {
        int keys = hash2 % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (keys) {
            case 5815:
                // A non-TrendGraph argument throws ClassCastException.
                TrendGraph currentSection = (TrendGraph) args[0];
                return GlucoseInAppAlertDialogViewModel.relayAlertEnabledLiveData(this.featureFlagRelay, currentSection);
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }
}
