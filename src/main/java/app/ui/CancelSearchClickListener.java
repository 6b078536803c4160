/*
 * Forwards a click to TransmitterCancelSearchDialogFragment.onCancelSearchClicked, passing the
 * fragment captured at construction and the clicked View. onClick passes a fixed code to
 * handleClick, which reduces it with a key from RandomSource.nextInt3(). Any reduction other than
 * the forwarding case does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogFragment;

public final class CancelSearchClickListener implements View.OnClickListener {
	public final TransmitterCancelSearchDialogFragment fragment;
	public CancelSearchClickListener(TransmitterCancelSearchDialogFragment fragment) {this.fragment = fragment;}
	private Object handleClick(int op, Object... args) {
		int reduced = op;
		int key = RandomSource.nextInt3();
		reduced %= 0xBE4E639F ^ key;
		switch (reduced) {
			case 6881: {
				final View it = (View) args[0];
				TransmitterCancelSearchDialogFragment.onCancelSearchClicked(this.fragment, it);
				return null;
			}
		}
		return null;
	}
	@Override
	public final void onClick(View view) {
		handleClick(435491, view);
	}

	public Object dispatchOp(int op, Object... args) { return handleClick(op, args); }
}
