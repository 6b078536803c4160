/*
 * Forwards a click to the fragment's static onNextClicked handler, passing the fragment stored at
 * construction and the clicked view. Both onClick and dispatch go through handleCall. handleCall
 * reduces the operation code modulo a value built from RandomSource.nextInt3() and runs only the
 * case that matches.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenFragment;

public final class AttachPenClickListener implements View.OnClickListener {
    public final G7PensOnBoardingAttachPenFragment fragment;

    public AttachPenClickListener(G7PensOnBoardingAttachPenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        handleCall(1047791, view);
    }

    private Object handleCall(int operation, Object... args) {
        // A code whose remainder matches no case falls to default and returns null, and the click
        // then has no effect.
        int selector = operation % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (selector) {
            case 6881:
                View targetView = (View) args[0];
                G7PensOnBoardingAttachPenFragment.onNextClicked(this.fragment, targetView);
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
