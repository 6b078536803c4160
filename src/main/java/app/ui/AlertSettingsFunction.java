/*
 * Exposes the secondary alert sound live-data lookup as a one-argument Kotlin function; invoke and
 * dispatch both go through route, which does the work.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertSettingsFunction implements Function1 {

    private Object route(int i, Object... objArr) {
        // The case depends on the remainder against a divisor mixed from RouteKey.nextInt3(); an
        // unmatched remainder yields null instead of throwing.
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 5815:
                return AlertsSettingsScreenViewModel.secondaryAlertSoundLiveData((AlertSettingsPersistence) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object alertSettingsPersistence) {
        return route(507901, alertSettingsPersistence);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
