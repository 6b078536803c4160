/*
 * Adapts a one-argument Kotlin function to AlertsSettingsScreenViewModel.toolbarProfileLiveData.
 * invoke casts its argument to AlertSettingsPersistence and passes it through invokeImpl, which
 * returns that call's result when the selector reduced by RandomSource.nextInt3() matches its
 * single case, and null otherwise.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertSettingsMapper2 implements Function1 {
    @Override
    public final Object invoke(Object persistence) {
        return invokeImpl(1071217, persistence);
    }

    private Object invokeImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return AlertsSettingsScreenViewModel.toolbarProfileLiveData((AlertSettingsPersistence) j[0]);
        }
        return null;
    }

    public Object dispatch(int t, Object... j) {
        return invokeImpl(t, j);
    }
}
