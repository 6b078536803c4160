/*
 * A Kotlin one-argument function that casts its argument to TrendGraphBase and passes it, with the
 * stored feature-flag relay, to GlucoseInAppAlertDialogViewModel.relayAlertTitleLiveData,
 * returning that call's result. Any other dispatch index returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay;

import kotlin.jvm.functions.Function1;

public final class GlucoseInAppAlertLambda implements Function1 {
    /**
     * Set once at construction and passed on every matching invocation.
     */
    public final GCSFeatureFlagRelay featureFlagRelay;

    public GlucoseInAppAlertLambda(GCSFeatureFlagRelay featureFlagRelay) {
        this.featureFlagRelay = featureFlagRelay;
    }

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5815:
                Object obj = args[0];
                // An argument that is not a TrendGraphBase throws ClassCastException here; null
                // gets through the cast.
                return GlucoseInAppAlertDialogViewModel.relayAlertTitleLiveData(featureFlagRelay, (TrendGraphBase) obj);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object trendGraphBase) {
        return dispatch(336457, trendGraphBase);
    }

    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
