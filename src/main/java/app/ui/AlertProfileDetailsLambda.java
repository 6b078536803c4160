/*
 * Adapts a one-argument Kotlin function call into a call to the alert-profile details fragment's
 * static snackbar handler. The fragment, view and bottom navigation bar are captured at
 * construction and passed along with the argument. Both invoke and dispatch go through
 * dispatchInternal. It reduces the selector modulo a divisor computed at run time and runs the
 * matching case. Any other key returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

public final class AlertProfileDetailsLambda implements Function1 {

    
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // The argument is cast to Boolean and passed after the three captured fields, so
                // an argument of any other type throws ClassCastException.
                return AlertProfileDetailsFragment.onDaysUpdatedSnackbar(this.fragment, this.view, this.bottomNavigationView, (Boolean) args[0]);
            }
            default: break;
        }
        return null;
    }

    public final AlertProfileDetailsFragment fragment;
    public final View view;
    public final BottomNavigationView bottomNavigationView;

    public AlertProfileDetailsLambda(AlertProfileDetailsFragment fragment, View view, BottomNavigationView bottomNavigationView) {
        this.fragment = fragment;
        this.view = view;
        this.bottomNavigationView = bottomNavigationView;
    }

    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @Override
    public final Object invoke(Object value) {
        // The value becomes the only element of the varargs array. The handler's result is
        // returned unchanged, or null when the reduced key matches no case.
        return dispatchInternal(875281, value);
    }
}
