/*
 * Function1 that calls SoundSettingFragment.selectRadioButton with the held view and the given
 * Integer, and returns its result. invoke passes the argument to dispatchInvoke under a fixed
 * selector.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingFragment;

import kotlin.jvm.functions.Function1;

public final class SoundSettingFunction2 implements Function1 {
    public final View view;

    public SoundSettingFunction2(View view2) {
        this.view = view2;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        // Only remainder 5815 of the selector modulo 0xbe4e639f XOR RandomSource.nextInt3()
        // selects the button, and others return null. The argument must be an Integer or null, or
        // the cast throws ClassCastException.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return SoundSettingFragment.selectRadioButton(this.view, (Integer) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInvoke(30307, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
