/*
 * Holds typed references to the views of the sensor-expiration alert dialog layout, together with
 * its bound view model. The static inflate and bind entry points each pass a call code to
 * dispatchStatic. It reduces the code modulo a divisor derived from DispatchSeed.value(), and on
 * cases 32 to 34 it builds the binding through ViewDataBinding with
 * LayoutIds.inAppAlertSensorExpirationDialog and the default DataBindingComponent. getViewModel
 * reads mViewModel the same way through dispatch. setViewModel is abstract, so a concrete subclass
 * supplies it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InAppAlertSensorExpirationDialogBinding extends ViewDataBinding {

	@NonNull
	public final Barrier alertBarrier;

	@NonNull
	public final FrameLayout alertFrame;

	@NonNull
	public final MaterialButton primaryButton;

	@NonNull
	public final TextView alertText1;

	@NonNull
	public final TextView alertText2;

	@NonNull
	public final TextView alertText3;

	@NonNull
	public final CardView alertCard;

	@NonNull
	public final TextView alertText4;

	@NonNull
	public final MaterialButton secondaryButton;

	@NonNull
	public final TextView alertText5;

	@NonNull
	public final TextView alertText6;

	@NonNull
	public final TextView alertText7;

	@NonNull
	public final ImageView alertIcon;

	@NonNull
	public final TextView alertText8;

	@NonNull
	public final ImageView alertImage;

	@NonNull
	public final ConstraintLayout alertLayout;

	@NonNull
	public final View alertDivider1;

	@NonNull
	public final View alertDivider2;

	@NonNull
	public final MaterialButton tertiaryButton;

	/**
	 * Read back through dispatch case 29. It stays null until something assigns it, which matches
	 * the Nullable mark on getViewModel.
	 */
	@Bindable({})
	public InAppAlertSensorExpirationDialogViewModel mViewModel;
	/**
	 * obj, view and i go unchanged to the ViewDataBinding constructor, and each later argument is
	 * stored by position. Swapping two arguments of the same type would still compile but would
	 * put the wrong view in a field.
	 */
	public InAppAlertSensorExpirationDialogBinding(Object obj, View view, int i, Barrier barrier, FrameLayout frameLayout, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, CardView cardView, TextView textView4, MaterialButton materialButton2, TextView textView5, TextView textView6, TextView textView7, ImageView imageView, TextView textView8, ImageView imageView2, ConstraintLayout constraintLayout, View view2, View view3, MaterialButton materialButton3) {
		super(obj, view, i);
		this.alertBarrier = barrier;
		this.alertFrame = frameLayout;
		this.primaryButton = materialButton;
		this.alertText1 = textView;
		this.alertText2 = textView2;
		this.alertText3 = textView3;
		this.alertCard = cardView;
		this.alertText4 = textView4;
		this.secondaryButton = materialButton2;
		this.alertText5 = textView5;
		this.alertText6 = textView6;
		this.alertText7 = textView7;
		this.alertIcon = imageView;
		this.alertText8 = textView8;
		this.alertImage = imageView2;
		this.alertLayout = constraintLayout;
		this.alertDivider1 = view2;
		this.alertDivider2 = view3;
		this.tertiaryButton = materialButton3;
	}

	@NonNull
	public static InAppAlertSensorExpirationDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Passes only the inflater. Whichever case this code reduces to reads args[0] alone, and
		// an unmatched code makes the method return null.
		return (InAppAlertSensorExpirationDialogBinding) dispatchStatic(318429, layoutInflater);
	}

	@NonNull
	public static InAppAlertSensorExpirationDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// Forwards the parent and the attach flag as args[1] and args[2], and z is autoboxed into
		// the varargs array.
		return (InAppAlertSensorExpirationDialogBinding) dispatchStatic(967468, layoutInflater, viewGroup, z);
	}

	public static InAppAlertSensorExpirationDialogBinding bind(@NonNull View view) {
		return (InAppAlertSensorExpirationDialogBinding) dispatchStatic(1151156, view);
	}

	// Routes a call code to the bind or inflate variant it stands for.
	public static Object dispatchStatic(int i, Object... args) {
		InAppAlertSensorExpirationDialogBinding binding;
		// Java's % keeps the sign of the dividend, so a negative call code can never reach cases
		// 32 to 34 and falls to the default null.
		switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
			case 32: {
				// Binds a view that already exists instead of inflating one, so args[0] must be a
				// View.
				View view = (View) args[0];
				binding = (InAppAlertSensorExpirationDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
						LayoutIds.inAppAlertSensorExpirationDialog);
				break;
			}
			case 33: {
				// Inflates with a null parent and attachToParent false. The root comes back
				// detached, and the caller has to add it.
				LayoutInflater layoutInflater = (LayoutInflater) args[0];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				binding = (InAppAlertSensorExpirationDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
						LayoutIds.inAppAlertSensorExpirationDialog, null, false, defaultComponent);
				break;
			}
			case 34: {
				LayoutInflater layoutInflater = (LayoutInflater) args[0];
				ViewGroup viewGroup = (ViewGroup) args[1];
				// Unboxes args[2], so it must be a non-null Boolean. A null value would throw
				// NullPointerException here.
				boolean attachToParent = (Boolean) args[2];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				binding = (InAppAlertSensorExpirationDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
						LayoutIds.inAppAlertSensorExpirationDialog, viewGroup, attachToParent, defaultComponent);
				break;
			}
			default:
				return null;
		}
		return binding;
	}

	// Routes a call code to the instance member it stands for.
	private Object dispatch(int i, Object... args) {
		// Case 29 is the only instance member reachable this way, and it returns mViewModel. Any
		// other remainder gives null.
		switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
			case 29:
				return mViewModel;
			default:
				return null;
		}
	}

	@Nullable
	public InAppAlertSensorExpirationDialogViewModel getViewModel() {
		return (InAppAlertSensorExpirationDialogViewModel) dispatch(673559);
	}

	public abstract void setViewModel(@Nullable InAppAlertSensorExpirationDialogViewModel inAppAlertSensorExpirationDialogViewModel);

    /**
     * Exposes the private dispatch, so outside callers can reach mViewModel by its call code.
     */
    public Object dispatchPublic(int i, Object... args) {
		return dispatch(i, args);
	}
}
