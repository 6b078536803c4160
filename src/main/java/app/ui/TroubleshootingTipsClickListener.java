/*
 * Click listener that passes each click, with the clicked view, to the static handleClick of the
 * troubleshooting-tips fragment it was built with. The fragment is held in a final field for as
 * long as the listener lives.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingConnectTroubleshootingTipsFragment;

public final class TroubleshootingTipsClickListener implements View.OnClickListener {

	public final G7PensOnBoardingConnectTroubleshootingTipsFragment fragment;

	public TroubleshootingTipsClickListener(G7PensOnBoardingConnectTroubleshootingTipsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		dispatchInternal(288539, view);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 6881:
				View view = (View) args[0];
				// The fragment is passed explicitly because handleClick is static.
				G7PensOnBoardingConnectTroubleshootingTipsFragment.handleClick(this.fragment, view);
				// onClick ignores the result.
				return null;
		}
		return null;
	}
}
