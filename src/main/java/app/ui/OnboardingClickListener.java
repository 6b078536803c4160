/*
 * Android click listener that forwards each click to the fragment class's static logNavigation,
 * together with the held fragment and the clicked view. Delivery goes through dispatch, and a
 * reduced selector other than 6881 makes the click a no-op.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionPart3Fragment;

public final class OnboardingClickListener implements View.OnClickListener {

    public final OnboardingSensorReadingsTextVersionPart3Fragment fragment;

    @Override
    public final void onClick(View it) {
        // The view is wrapped in an array so it arrives as args[0] in dispatch.
        dispatch(1206989,new Object[]{it});
    }

    private void invoke(View it) {
        OnboardingSensorReadingsTextVersionPart3Fragment.logNavigation(fragment, it);
    }

    public OnboardingClickListener(OnboardingSensorReadingsTextVersionPart3Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    // The selector is reduced modulo the dispatch key to pick the case to run.
    public Object dispatch(int selector, Object... args) {
        // Both branches return null, because onClick has no result to pass back.
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f) ) {
            case 6881:
                this.invoke((View)args[0]);
                return null;
            default:
                return null;
        }
    }
}
