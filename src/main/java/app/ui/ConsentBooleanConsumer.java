package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewHostFragment;

import kotlin.jvm.functions.Function1;

/** Passes a Boolean result on to the G7 pens consent review screen. */
public final class ConsentBooleanConsumer implements Function1 {

    public final G7PensConsentReviewHostFragment fragment;

    public ConsentBooleanConsumer(G7PensConsentReviewHostFragment fragment) {
        this.fragment = fragment;
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                {
                    Object accepted = args[0];
                    return G7PensConsentReviewHostFragment.onLoginRequired(fragment, (Boolean) accepted);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object accepted) {
        return dispatch(850789, accepted);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
