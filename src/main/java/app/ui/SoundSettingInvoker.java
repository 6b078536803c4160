/*
 * Captures a View and, when invoked with an Integer, passes both to
 * D1PlusSoundSettingFragment.applySoundSetting and returns its result; dispatch reaches the same
 * routing with any key.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.D1PlusSoundSettingFragment;

import kotlin.jvm.functions.Function1;

public final class SoundSettingInvoker implements Function1 {
    public final View view;

    public SoundSettingInvoker(View view) {
        this.view = view;
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5815:
                // A non-Integer argument makes this cast throw ClassCastException; a null passes
                // the cast and goes through as is.
                return D1PlusSoundSettingFragment.applySoundSetting(this.view, (Integer) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return route(814051, obj);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
