/*
 * Adapts a back-press handler to a Kotlin Function1: invoke passes its argument to dispatch, whose
 * one case casts it to OnBackPressedCallback and returns
 * DiskSpaceCriticalAlertFragment.handleBackPressed for it, while other keys return null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.DiskSpaceCriticalAlertFragment;

import kotlin.jvm.functions.Function1;

public final class DiskSpaceBackCallbackFunction1 implements Function1 {
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return DiskSpaceCriticalAlertFragment.handleBackPressed((OnBackPressedCallback) args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatch(654853, obj);
    }

    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

}
