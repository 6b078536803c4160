/*
 * Wraps an AlertDialog as a no-argument Kotlin callback. invoke passes the dialog fixed at
 * construction to the consent review host fragment's static dismissDialog and returns Unit, and
 * dispatch reaches the same call through a numeric key.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogFunction implements Function0<Unit> {
    public final AlertDialog dialog;

    public AlertDialogFunction(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        G7PensCancelConsentReviewDialogHostFragment.dismissDialog(this.dialog);
        return Unit.INSTANCE;
    }

    // The key is reduced modulo a runtime value before it is matched.
    public Object dispatch(int key, Object... args) {
        // Any other reduced key returns null and leaves the dialog open.
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
