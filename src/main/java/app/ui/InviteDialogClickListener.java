/*
 * Forwards a dialog button click to the static onCancelInvitationClick of the fragment given at
 * construction. onClick boxes the button index and passes it, with the dialog, to dispatch, and
 * the matching case unpacks both before forwarding them.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

public final class InviteDialogClickListener implements DialogInterface.OnClickListener {
  public final ShareInviteFollowerReviewInvitationFragment fragment;

  public InviteDialogClickListener(ShareInviteFollowerReviewInvitationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dispatch(692656, dialog, which);
  }

  public Object call(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6880: {
        DialogInterface dialog = (DialogInterface) args[0];
        // Unboxing throws NullPointerException if call supplies null in this slot.
        int which = (Integer) args[1];
        ShareInviteFollowerReviewInvitationFragment.onCancelInvitationClick(this.fragment, dialog, which);
      }

      // The case above has no return or break, so control falls into default and dispatch returns
      // null after forwarding as well.
      default:
        return null;
    }
  }
}
