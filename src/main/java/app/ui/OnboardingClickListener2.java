/*
 * Kotlin one-argument function bound to an OnboardingBasicsFragment and a View. Given an Integer,
 * it calls OnboardingBasicsFragment.onNavigateRequested with both captured values and that
 * Integer, and returns the result. invoke wraps the argument for dispatch, which acts only when
 * its computed key is 5815 and returns null otherwise.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsFragment;

import kotlin.jvm.functions.Function1;

public final class OnboardingClickListener2 implements Function1 {
    public OnboardingClickListener2(OnboardingBasicsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;

    }

    private Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 5815:
                Object arg0Ins = args[0];
                // The argument must be an Integer or null; any other type fails this cast.
                Integer type = (Integer) arg0Ins;
                returnValue = (Object) OnboardingBasicsFragment.onNavigateRequested(this.fragment, this.view, type);
                break;
        }
        return returnValue;
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(654853, new Object[]{p1});
    }
    public final OnboardingBasicsFragment fragment;
    public final View view;

    public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
}
