/*
 * Click listener tied to one InAppAlertDialogFragment: each click passes that fragment and the
 * clicked view to the static InAppAlertDialogFragment.handleClick. The dispatcher's return value
 * is dropped because onClick is void.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final InAppAlertDialogFragment fragment;

	public DialogDismissClickListener(final InAppAlertDialogFragment fragment) {
		this.fragment = fragment;
	}
	private Object dispatchClick(int key, Object... args) {
		switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

		case 6881:{

		View v = (View) args[0];
		InAppAlertDialogFragment.handleClick(fragment, v);
		return null;
	}
	default:
	break;
}
return null;

}

@Override
public final void onClick(final View v) {

	dispatchClick(925331, v);

	}

	public Object dispatch(int key, Object... args) {
		return dispatchClick(key, args);
	}
}
