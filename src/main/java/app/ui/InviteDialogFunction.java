/*
 * Wraps a one-argument Kotlin function that hands an AlertDialog to
 * ShareInviteFollowerReviewInvitationFragment.handleDialog and returns its result. invoke passes a
 * fixed code to invokeImpl, while dispatch passes the caller's code.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public final class InviteDialogFunction implements Function1 {


    private Object invokeImpl(final int code, final Object... args) {
        // The divisor depends on RandomSource.nextInt3(), and any remainder except 5815 returns
        // null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            default -> {
                return null;
            }
            case 5815 -> {
                return ShareInviteFollowerReviewInvitationFragment.handleDialog((AlertDialog) args[0]);
            }
        }
    }

    @Override
    public final Object invoke(final Object dialog) {
        return invokeImpl(1169185, dialog);
    }

    public Object dispatch(final int code, final Object... args) {
        return invokeImpl(code, args);
    }
}
