/*
 * View binding for a layout whose root is a single RadioButton. inflate5 inflates the layout
 * without a parent and stores that same button in both fields. getRoot returns the first field.
 * The static and instance dispatch methods each map a fixed id to these branches.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioButtonBinding implements ViewBinding {
	@NonNull
	public final RadioButton firstButton;
	@NonNull
	public final RadioButton secondButton;

	public RadioButtonBinding(@NonNull RadioButton radioButton, @NonNull RadioButton radioButton2) {
		this.firstButton = radioButton;
		this.secondButton = radioButton2;
	}

	public static Object dispatch(int methodId, Object... args) {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 2:
				LayoutInflater inflater = (LayoutInflater) args[0];
				// With no parent and attach set to false, the view comes back unattached, and the
				// caller must add it to a hierarchy.
				View view = inflater.inflate(ResourceIds53.layout, null, false);
				if (false) {
					((ViewGroup) null).addView(view);
				}
				if (view == null) {
					int seed;
					throw new NullPointerException(
							NoticeComposables.decodeString("", (short) (((seed = SeedHolder.seedKey()) | 0x1285) & (~seed | ~4741))));
				}
				// This cast throws ClassCastException if the layout's root is not a RadioButton.
				RadioButton radioButton = (RadioButton) view;
				return new RadioButtonBinding(radioButton, radioButton);
			default:
				return null;
		}
	}

	private Object instanceDispatch(int methodId, Object... args) {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 4476:
				return this.firstButton;
			default:
				return null;
		}
	}

	@Override
	@NonNull
	public View getRoot() {
		return (View) this.instanceDispatch(457578);
	}

	@NonNull
	public static RadioButtonBinding inflate5(@NonNull LayoutInflater layoutInflater) {
		return (RadioButtonBinding) dispatch(759254, layoutInflater);
	}

	public Object invokeById(int methodId, Object... args) {
		return this.instanceDispatch(methodId, args);
	}
}
