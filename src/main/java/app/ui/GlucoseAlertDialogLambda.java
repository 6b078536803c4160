/*
 * Wraps a GCSFeatureFlagRelay as a one-argument Kotlin function: invoke sends its argument with a
 * fixed id to dispatchInternal, which picks its branch from the id's remainder against a
 * key-derived divisor and hands the relay and the argument to
 * GlucoseInAppAlertDialogViewModel.relayTitleEnabledLiveData.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay;

import kotlin.jvm.functions.Function1;

public final class GlucoseAlertDialogLambda implements Function1 {

    public final GCSFeatureFlagRelay featureFlagsRelay;

    public GlucoseAlertDialogLambda(GCSFeatureFlagRelay featureFlagsRelay) {
        this.featureFlagsRelay = featureFlagsRelay;
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object) dispatchInternal(483409, p1);
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 5815: {
                java.lang.Object alertKey = (java.lang.Object) args[0];
                // The argument must be a TrendGraphBase, or the cast throws ClassCastException.
                return GlucoseInAppAlertDialogViewModel.relayTitleEnabledLiveData(featureFlagsRelay, (TrendGraphBase) alertKey);
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }
}
