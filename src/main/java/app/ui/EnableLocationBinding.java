/*
 * Binds enable_location_layout to a root layout, two text views, an image, a button and an
 * EnableLocationViewModel. Each static inflate or bind passes a fixed id and its arguments to
 * dispatchBinding. That method picks a case by the id's remainder against a divisor mixed with a
 * runtime value, then calls ViewDataBinding.bind or inflateInternal with the default component.
 * getViewModel and dispatch read through dispatchInstance in the same way, and subclasses supply
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class EnableLocationBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView bodyText;
	@NonNull
	public final MaterialButton enableButton;
	/**
	 * This field is read back by getViewModel through case 29 of dispatchInstance.
	 */
	@Bindable({})
	public EnableLocationViewModel viewModel;

	public EnableLocationBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
			TextView textView, ImageView imageView, TextView textView2,
			MaterialButton materialButton) {
		super(obj, view, i);
		this.rootLayout = constraintLayout;
		this.titleText = textView;
		this.iconImage = imageView;
		this.bodyText = textView2;
		this.enableButton = materialButton;
	}

	@NonNull
	public static EnableLocationBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// The three entry points pass different fixed ids, and the case each one lands on depends
		// on the runtime divisor, not on the id alone.
		return (EnableLocationBinding) dispatchBinding(734793, layoutInflater);
	}

	@NonNull
	public static EnableLocationBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup viewGroup, boolean z) {
		return (EnableLocationBinding) dispatchBinding(257200, layoutInflater, viewGroup, z);
	}

	public static EnableLocationBinding bind(@NonNull View view) {
		return (EnableLocationBinding) dispatchBinding(391904, view);
	}

	public abstract void setViewModel(@Nullable EnableLocationViewModel viewModel);

	@Nullable
	public EnableLocationViewModel getViewModel() {
		return (EnableLocationViewModel) dispatchInstance(159227);
	}

	// Selects bind or inflate by the id reduced with a runtime key.
	public static Object dispatchBinding(int id, Object... args) {
		EnableLocationBinding result;
		// The divisor is a constant XORed with RandomSource.nextInt3() on each call. Java's %
		// gives these positive ids a remainder of zero or more, and a divisor of zero would throw
		// ArithmeticException.
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 32: {
				// Binds a view already inflated from enable_location_layout instead of inflating a
				// new one.
				View view = (View) args[0];
				result = (EnableLocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
						view, R.layout.enable_location_layout);
				break;
			}
			case 33: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				// A null parent and a false attach flag give a detached root that the caller adds
				// itself.
				result = (EnableLocationBinding) ViewDataBinding.inflateInternal(inflater,
						R.layout.enable_location_layout, null, false, defaultComponent);
				break;
			}
			case 34: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				ViewGroup group = (ViewGroup) args[1];
				// Unboxing args[2] throws NullPointerException if a null Boolean is passed.
				boolean attachToParent = (Boolean) args[2];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				result = (EnableLocationBinding) ViewDataBinding.inflateInternal(inflater,
						R.layout.enable_location_layout, group, attachToParent, defaultComponent);
				break;
			}
			default:
				return null;
		}
		return result;
	}

	/**
	 * Only remainder 29 returns the bound view model; any other remainder gives null even when
	 * viewModel is set.
	 */
	private Object dispatchInstance(int id, Object... args) {
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 29:
				return this.viewModel;
			default:
				return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return dispatchInstance(id, args);
	}
}
