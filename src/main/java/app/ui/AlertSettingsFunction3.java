/*
 * Kotlin one-argument function that passes its argument, cast to AlertSettingsPersistence, to the
 * static AlertsSettingsScreenViewModel.secondaryScheduleLiveData and returns that result, with
 * invoke and dispatch both going through invokeSettings.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertSettingsFunction3 implements Function1
{
    private Object invokeSettings(int opcode, Object... args)
    {
        Object p0;
        // The opcode is reduced modulo a mask built from RandomSource.nextInt3() XOR a constant;
        // only remainder 5815 makes the call, any other returns null.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 5815:
                p0 = args[0];
                return AlertsSettingsScreenViewModel.secondaryScheduleLiveData((AlertSettingsPersistence) p0);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0)
    {
        return invokeSettings(838543, p0);
    }

    public Object dispatch(int cmd, Object... args)
    {
        return invokeSettings(cmd, args);
    }

}
