/*
 * Dialog show listener that, when the dialog appears, hands its DialogInterface to the onboarding
 * fragment's expandBottomSheet helper by way of handle.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectOnboardingGetStartedDialogFragment;

public final class HealthOnboardingShowListener implements DialogInterface.OnShowListener {
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Both branches return null because onShow returns nothing, so only the matching
            // selector has any effect.
            case 7329:
                HealthConnectOnboardingGetStartedDialogFragment.expandBottomSheet((DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        handle(264495, dialogInterface);
    }

    /**
     * Lets callers reach handle with any selector; a selector that does not match is simply
     * ignored.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
