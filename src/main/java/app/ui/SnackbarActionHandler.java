/*
 * Function called with a Snackbar. It passes that Snackbar, together with the fragment and message
 * captured at construction, to RecommendedAlertSettingsFragment.onSnackbarDismissed and returns
 * the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;

public final class SnackbarActionHandler implements Function1 {
    /**
     * Held for the whole life of the handler, so the handler keeps the fragment reachable.
     */
    public final RecommendedAlertSettingsFragment fragment;
    public final String message;

    public SnackbarActionHandler(RecommendedAlertSettingsFragment recommendedAlertSettingsFragment, String str) {
        this.fragment = recommendedAlertSettingsFragment;
        this.message = str;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        Snackbar snackbar;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                snackbar = (Snackbar) objArr[0];
                return RecommendedAlertSettingsFragment.onSnackbarDismissed(this.fragment, this.message, snackbar);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInvoke(152767, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
