/*
 * A Kotlin function object, run with a GlucoseRangeSettings value, that recomputes a
 * MediatorLiveData's value from that range's target, the latest stored alert settings and the
 * latest alerts-enabled flag. The other two sources are read with getValue() at call time rather
 * than passed in, so the result pairs the new range with whatever they currently hold. The view
 * model builds the model itself.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlucoseSettingsUpdater implements Function1 {
    public final LiveData alertsEnabled;
    public final MediatorLiveData result;
    public final LiveData settingsData;
    public final TrendGraphLandscapeViewModel viewModel;

    public GlucoseSettingsUpdater(MediatorLiveData result, TrendGraphLandscapeViewModel viewModel, LiveData settingsData, LiveData alertsEnabled) {
        this.result = result;
        this.viewModel = viewModel;
        this.settingsData = settingsData;
        this.alertsEnabled = alertsEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(299719, obj);
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object p1 = args[0];
                MutableLiveData mutableLiveData = this.result;
                GlucoseRangeSettings rangeSettings = (GlucoseRangeSettings) p1;
                // Falls back to default alert settings and to enabled alerts while no value is set.
                AlertSettingsPersistence storedSettings = (AlertSettingsPersistence) this.settingsData.getValue();
                AlertSettingsPersistence alertSettings = storedSettings == null ? new DefaultAlertSettings().settings : storedSettings;
                // A null settings argument fails here with a NullPointerException before the
                // result is touched.
                Double targetValue = rangeSettings.getTargetValue();
                Boolean enabled = (Boolean) this.alertsEnabled.getValue();
                // A missing flag counts as enabled; setValue must run on the main thread, as
                // LiveData requires.
                mutableLiveData.setValue(TrendGraphLandscapeViewModel.access$getGlucoseSettingsModel(this.viewModel, alertSettings, targetValue, enabled != null ? enabled.booleanValue() : true));
                // Kotlin's Function1 contract for a Unit-returning lambda expects Unit.INSTANCE,
                // not null.
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
