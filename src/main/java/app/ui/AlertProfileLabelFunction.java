/*
 * A Kotlin one-argument function whose single case passes its argument, cast to AlertProfileType,
 * to AlertsSettingsScreenViewModel.profileTypeSelectedLiveData and returns the result. Both invoke
 * and dispatch go through one private opcode switch.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertProfileLabelFunction implements Function1 {
    private Object dispatchOp(int i, Object... objArr) {
        // The opcode is reduced modulo a value computed on each call from RandomSource.nextInt3(),
        // and any remainder without a case yields null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return AlertsSettingsScreenViewModel.profileTypeSelectedLiveData((AlertProfileType) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchOp(887527, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
