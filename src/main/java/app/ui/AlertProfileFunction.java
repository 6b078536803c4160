/*
 * Wraps an AlertProfileDetailsFragment, a View and a BottomNavigationView as a one-argument Kotlin
 * function so they can be handed on as a callback. invoke passes a fixed code and its argument to
 * handle. The branch that handle selects forwards the argument, as a Boolean, to the static
 * AlertProfileDetailsFragment.onStopTimeSnackbarShown along with the three captured objects.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

public final class AlertProfileFunction implements Function1 {
    public final AlertProfileDetailsFragment fragment;
    public final View view;
    public final BottomNavigationView navigationView;

    public AlertProfileFunction(AlertProfileDetailsFragment alertProfileDetailsFragment, View view2, BottomNavigationView bottomNavigationView) {
        fragment = alertProfileDetailsFragment;
        view = view2;
        navigationView = bottomNavigationView;
    }

    /**
     * Picks a branch from the remainder of the code against a value from RandomSource, and returns
     * null when no case matches.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a Boolean or null, and any other type throws
                // ClassCastException.
                return AlertProfileDetailsFragment.onStopTimeSnackbarShown(this.fragment, this.view, this.navigationView, (Boolean) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return handle(605869, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
