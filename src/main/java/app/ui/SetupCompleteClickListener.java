/*
 * Click listener that forwards each click, with its view, to the fragment's static
 * onDoneButtonClick, passing through an event-code dispatch table.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteFragment;

public final class SetupCompleteClickListener implements View.OnClickListener {
        public final G7PensOnboardingSetupCompleteFragment fragment;

    public SetupCompleteClickListener(G7PensOnboardingSetupCompleteFragment fragment) {
        this.fragment = fragment;
    }
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object handleClick(Object obj){
        View p1 = ((View) obj);
        G7PensOnboardingSetupCompleteFragment.onDoneButtonClick(this.fragment, p1);
        return null;
    }

    private Object dispatchLocal(int eventCode, Object... args){
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());
        switch(key) {
            case 6881:
                // Case 6881 has no break, but the switch ends here, so control still reaches
                // return null; other keys skip the handler.
                handleClick(args[0]);
        }
        return null;
    }
    @Override
    public final void onClick(View p1) {
        dispatch(949823, p1);
    }
}
