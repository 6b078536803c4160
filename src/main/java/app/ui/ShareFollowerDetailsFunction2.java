/*
 * Kotlin one-argument callback bound to a ShareFollowerDetailsFragment. invoke casts its argument
 * to LabeledOptions and passes it with the fragment to the static handleDialogState, returning
 * that method's result, or null when the key reaches no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class ShareFollowerDetailsFunction2
        implements Function1 {
    public ShareFollowerDetailsFunction2(ShareFollowerDetailsFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke(Object dialogState) {
        return dispatchCore(618115, dialogState);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                LabeledOptions dialogState = (LabeledOptions) args[0];
                return ShareFollowerDetailsFragment.handleDialogState(this.this$0, dialogState);
            default:
                return null;
        }
    }

    /**
     * Set once in the constructor and passed as the first argument on each handled call; nothing
     * checks it for null.
     */
    public final ShareFollowerDetailsFragment this$0;
}
