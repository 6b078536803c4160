/*
 * Dialog click listener that hands each click to the static onConfirmClicked of the onboarding
 * fragment it was built with, along with the dialog and the index of the clicked button. It keeps
 * a strong reference to that fragment for as long as the listener lives.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoFragment;

public final class PensOnboardingClickListener implements DialogInterface.OnClickListener
{
    public final G7PensOnBoardingAvailableLillyTempoFragment fragment;

    public PensOnboardingClickListener(final G7PensOnBoardingAvailableLillyTempoFragment fragment) {
        this.fragment = fragment;
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 6880:
                // The int button index arrives boxed in the varargs array, and the cast unboxes
                // it.
                G7PensOnBoardingAvailableLillyTempoFragment.onConfirmClicked(fragment, (DialogInterface)array[0], (int)array[1]);
                return null;
        }
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.handleCall(949822, dialogInterface, n);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
