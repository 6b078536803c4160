/*
 * Data-binding holder for the choice dialog layout, keeping direct references to its root, text
 * views, two radio buttons and confirm button. The static inflate and bind entry points each
 * forward their arguments, with an operation code, to dispatchBinding. That switch calls the
 * matching ViewDataBinding bind or inflate helper against ResourceIds53.choiceDialog using the
 * default data-binding component. A code that lands on no case returns null, so the entry point
 * then hands back null instead of a binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ChoiceDialogBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TextView summaryText;
	@NonNull
	public final RadioButton firstRadioButton;
	@NonNull
	public final RadioButton secondRadioButton;
	@NonNull
	public final MaterialButton confirmButton;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView hintText;

	/**
	 * obj, view and i go unchanged to ViewDataBinding; the remaining arguments are stored by
	 * position, so textView5 and textView6, which come after the button, become labelText and
	 * hintText.
	 */
	public ChoiceDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
							   TextView textView, TextView textView2, TextView textView3, TextView textView4,
							   RadioButton radioButton, RadioButton radioButton2, MaterialButton materialButton,
							   TextView textView5, TextView textView6) {
		super(obj, view, i);
		this.rootLayout = constraintLayout;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.descriptionText = textView3;
		this.summaryText = textView4;
		this.firstRadioButton = radioButton;
		this.secondRadioButton = radioButton2;
		this.confirmButton = materialButton;
		this.labelText = textView5;
		this.hintText = textView6;
	}

	@NonNull
	public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return (ChoiceDialogBinding) dispatchBinding(600085, inflater);
	}

	@NonNull
	public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
											   boolean attachToParent) {
		return (ChoiceDialogBinding) dispatchBinding(893990, inflater, parent, attachToParent);
	}

	public static ChoiceDialogBinding bind(@NonNull View view) {
		return (ChoiceDialogBinding) dispatchBinding(1077678, view);
	}

	// Routes an operation code to the matching bind or inflate call
	public static Object dispatchBinding(int operation, Object... parameters) {
		ChoiceDialogBinding binding;
		// The case is chosen by the operation code modulo the XOR of a constant with
		// RandomSource.nextInt3(), so both values decide the branch; any remainder other than 30,
		// 31 or 32 returns null.
		switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 30: {
				// Arguments are read by position and cast, so a caller passing other types gets a
				// ClassCastException here rather than a null result.
				View view = (View) parameters[0];
				binding = (ChoiceDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
					ResourceIds53.choiceDialog);
				break;
			}
			case 31: {
				LayoutInflater inflater = (LayoutInflater) parameters[0];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				// With a null parent and attach false, the inflated root is not added to any
				// ViewGroup; the caller must place binding.getRoot() itself.
				binding = (ChoiceDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.choiceDialog,
					null, false, defaultComponent);
				break;
			}
			case 32: {
				LayoutInflater secondInflater = (LayoutInflater) parameters[0];
				ViewGroup parent = (ViewGroup) parameters[1];
				// Unboxing parameters[2] throws NullPointerException if a null Boolean is passed
				// in that slot.
				boolean attach = (Boolean) parameters[2];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				binding = (ChoiceDialogBinding) ViewDataBinding.inflateInternal(secondInflater,
					ResourceIds53.choiceDialog, parent, attach, defaultComponent);
				break;
			}
			default:
				return null;
		}
		return binding;
	}
}
