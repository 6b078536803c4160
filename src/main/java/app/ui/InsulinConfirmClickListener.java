/*
 * Forwards each dialog click, together with the dialog and the button index, to the static
 * onDialogContinuePressed of the fragment it was built with.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationFragment;

public final class InsulinConfirmClickListener implements DialogInterface.OnClickListener {
	public final LogInsulinConfirmationFragment fragment;

	public InsulinConfirmClickListener(LogInsulinConfirmationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		LogInsulinConfirmationFragment.onDialogContinuePressed(this.fragment, dialog, which);
	}
}
