package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a list item layout. This class provides a type-safe way to
 * interact with the UI elements defined in the layout file.
 */
public final class ListItemBinding2
		implements ViewBinding {
	// The root view of the layout, a ConstraintLayout.
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView unit;

	@NonNull
	public final TextView value;

	public static Object dispatchStatic(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 2: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				ViewGroup parent = null;
				ConstraintLayout constraintLayout = null;
				View inflated = (View) inflater
						.inflate(ResourceIds53.resId2131558829,
								constraintLayout, false);
				if (parent != null) {
					parent.addView(inflated);
				}
				return (Object) SensorCheckComposables.wrapView(inflated);
			}
		}
		return null;
	}

	public ListItemBinding2(
			@NonNull ConstraintLayout rootLayout,
			@NonNull TextView title,
			@NonNull ConstraintLayout container,
			@NonNull TextView subtitle,
			@NonNull TextView value,
			@NonNull TextView unit,
			@NonNull ImageView iconView) {
		this.rootLayout = rootLayout;
		this.title = title;
		this.container = container;
		this.subtitle = subtitle;
		this.value = value;
		this.unit = unit;
		this.iconView = iconView;
	}

	private Object dispatchPrivate(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 4476: {
				return this.rootLayout;
			}
		}
		return null;
	}

	/**
	 * @return The root view of the layout.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return (View) dispatchPrivate(151428);
	}

	/**
	 * Inflates the layout and returns a binding object.
	 *
	 * @param inflater The LayoutInflater to use to inflate the layout.
	 * @return A new ListItemBinding2 instance.
	 */
	@NonNull
	public static ListItemBinding2 inflate(
			@NonNull LayoutInflater inflater) {
		return (ListItemBinding2) dispatchStatic(
				281660, inflater);
	}

	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

}
