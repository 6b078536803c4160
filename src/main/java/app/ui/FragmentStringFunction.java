/*
 * Kotlin one-argument function bound to an onboarding webview fragment; invoking it with a String
 * hands the fragment and that string to the fragment class's static updateSelectedDeviceList and
 * returns the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsWebviewFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentStringFunction implements Function1 {
    public final OnboardingSensorInsertionInstructionsWebviewFragment fragment;

    public FragmentStringFunction(OnboardingSensorInsertionInstructionsWebviewFragment onboardingSensorInsertionInstructionsWebviewFragment) {
        this.fragment = onboardingSensorInsertionInstructionsWebviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(703837, obj);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a String or null, or a ClassCastException is thrown, and
                // the same captured fragment is used on every call.
                return OnboardingSensorInsertionInstructionsWebviewFragment.updateSelectedDeviceList(this.fragment, (String) objArr[0]);
            default:
                // Codes matching no branch make invoke return null.
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
