/*
 * Kotlin one-argument function that passes a Boolean and the fragment captured at construction to
 * EnableLocationFragment.onLocationEnabledChanged and returns that call's result. invoke wraps its
 * argument for dispatch, which acts only when its computed key is 5815 and otherwise returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment;

import kotlin.jvm.functions.Function1;

public final class EnableLocationCallback implements Function1 {
    public EnableLocationCallback(EnableLocationFragment fragment) {
        this.fragment = fragment;

    }

    private Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 5815:
                Object arg0Ins = args[0];
                // A non-Boolean argument makes this cast throw ClassCastException.
                Boolean param0 = (Boolean) arg0Ins;
                returnValue = (Object) EnableLocationFragment.onLocationEnabledChanged(this.fragment, param0);
                break;
        }
        return returnValue;
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(336457, new Object[]{p1});
    }
    public final EnableLocationFragment fragment;

    public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
}
