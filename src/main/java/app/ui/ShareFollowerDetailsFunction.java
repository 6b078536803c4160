/*
 * Wraps a ShareFollowerDetailsFragment as a one-argument Kotlin function. invoke sends a
 * LabeledOptions value through handle to the fragment's static showRemoveFollowerDialog, along
 * with the captured fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class ShareFollowerDetailsFunction implements Function1 {

    /**
     * The fragment set at construction, passed as the first argument on every call.
     */
    public final ShareFollowerDetailsFragment this$0;

    public ShareFollowerDetailsFunction(ShareFollowerDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    private Object handle(int address, Object... args) {
        // Only remainder 5815 opens the dialog. Others return null, and a non-LabeledOptions
        // argument fails the cast.
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                LabeledOptions it = (LabeledOptions) args[0];
                return ShareFollowerDetailsFragment.showRemoveFollowerDialog(this.this$0, it);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object) handle(140521, p1);
    }

    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
