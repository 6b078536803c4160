/*
 * Kotlin one-argument function that casts its argument to HowToSettingsItem, passes it to
 * HowToSettingsViewModel.onDiscoveredDeviceSelected and returns that result. invoke routes through
 * dispatchOp; an op code matching no case yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class HowToSettingsFunction implements Function1 {

    // Routes an operation code to the view model callback.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 5815:
                // An argument of any other type makes the cast throw ClassCastException.
                return HowToSettingsViewModel.onDiscoveredDeviceSelected((HowToSettingsItem) a[0]);

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1)
    {
        return dispatchOp(887527, new Object[] {
            p1
        });
    }

    public HowToSettingsFunction() { }

    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }
}
