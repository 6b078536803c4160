/*
 * Click listener that passes each clicked view, with the stored fragment, to
 * ShareFollowerDetailsFragment.onPauseFollowerClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class FollowerDetailsClickListener2 implements View.OnClickListener {

	public final ShareFollowerDetailsFragment fragment;

	public FollowerDetailsClickListener2(ShareFollowerDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// If the reduced id does not match case 6881, dispatch returns null and the fragment is
		// not called.
		dispatch(655919, view);
	}

	private Object handleOnClick(Object[] args) {
		View it = (View) args[0];
		ShareFollowerDetailsFragment.onPauseFollowerClicked(fragment, it);
		return null;
	}

	public Object dispatch(int methodId, Object... args) {
		switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 6881:
				return handleOnClick(args);
			default:
				return null;
		}
	}

}
