/*
 * Adapts a static view-model call to a one-argument function: invoke casts its argument to
 * AlertSettingsPersistence and returns whatever profileNameLiveData produces for it.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertSettingsFunction2 implements Function1 {

    public AlertSettingsFunction2() {
    }

    @Override
    public final Object invoke(Object persistence) {
        return AlertsSettingsScreenViewModel.profileNameLiveData((AlertSettingsPersistence)persistence);
    }

    // Routes a numeric call id to the matching operation.
    public Object dispatch(int id, Object... args) {
        // Only a reduced id of 5815 reaches invoke; any other result returns null.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
