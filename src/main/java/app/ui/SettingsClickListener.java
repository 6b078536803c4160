/*
 * Click listener that forwards each click, together with the fragment it was built with, to the
 * static SettingsImportedFragment.handleClick through a code-based dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.SettingsImportedFragment;

public final class SettingsClickListener implements View.OnClickListener {

	public final SettingsImportedFragment fragment;

	public SettingsClickListener(SettingsImportedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		handle(1011053, view);
	}

	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}

	// Routes an operation code to the matching operation.
	private Object handle(int selector, Object... args) {
		// The divisor depends on RandomSource.nextInt3(). A code that reaches no case does nothing
		// and returns null.
		switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 6881: {
				final View view = (View) args[0];
				SettingsImportedFragment.handleClick(fragment, view);
				return null;
			}
			default:
				return null;
		}
	}

}
