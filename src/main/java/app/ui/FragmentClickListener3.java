/*
 * Relays each click to the held MissingInformationFragment by calling its static method c with
 * that fragment and the clicked view, through a dispatch keyed by a fixed id.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationFragment;

public final class FragmentClickListener3 implements View.OnClickListener {
	/**
	 * Final and held for the listener's lifetime, so the fragment stays reachable while any view
	 * keeps this listener.
	 */
	public final MissingInformationFragment fragment;

	public FragmentClickListener3(MissingInformationFragment missingInformationFragment) {
		this.fragment = missingInformationFragment;
	}

	private Object dispatch(int methodId, Object... args) {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 6881:
				View clicked = (View) args[0];
				MissingInformationFragment.c(this.fragment, clicked);
				return null;
			default:
				return null;
		}
	}

	@Override
	public final void onClick(View clicked) {
		this.dispatch(166079, clicked);
	}

	public Object invokeById(int methodId, Object... args) {
		return this.dispatch(methodId, args);
	}
}
