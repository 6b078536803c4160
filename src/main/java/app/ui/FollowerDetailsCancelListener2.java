/*
 * Dialog cancel listener that hands the stored fragment and the cancelled dialog to
 * ShareFollowerDetailsFragment.onDialogDismissed. A cancel therefore reaches the fragment's
 * dismissal handler. The call goes through dispatch, which reduces the id by a runtime modulus
 * before matching it.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class FollowerDetailsCancelListener2 implements DialogInterface.OnCancelListener {

	public final ShareFollowerDetailsFragment fragment;

	public FollowerDetailsCancelListener2(ShareFollowerDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		dispatch(1121229, dialog);
	}

	private Object handleOnCancel(Object[] args) {
		DialogInterface it = (DialogInterface) args[0];
		ShareFollowerDetailsFragment.onDialogDismissed(fragment, it);
		return null;
	}

	public Object dispatch(int methodId, Object... args) {
		switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 6843:
				return handleOnCancel(args);
			default:
				return null;
		}
	}

}
