/*
 * Data binding for the layout LayoutIds.primeDetectionInformation: a RelativeLayout root with
 * eight text views, two images and a bindable view model. The static inflate and bind methods
 * forward to dispatchStatic, which inflates the layout or binds an existing view through
 * ViewDataBinding with the default component. getViewModel reads the field through
 * dispatchInstance. Both dispatchers choose a branch from the selector's remainder against a value
 * mixed from RandomSource.nextInt3() and return null when none matches. Subclasses supply
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextViewModel;

public abstract class PrimeDetectionInformationBinding extends ViewDataBinding {
	@NonNull
	public final TextView eighthText;
	@NonNull
	public final ImageView firstImage;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView fifthText;
	@NonNull
	public final TextView fourthText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView seventhText;
	@NonNull
	public final TextView sixthText;
	@NonNull
	public final ImageView secondImage;
	@NonNull
	public final RelativeLayout root;
	@NonNull
	public final TextView thirdText;
	/**
	 * Read by getViewModel. It starts null, so callers must handle a null model.
	 */
	@Bindable({})
	public G7PensOnboardingPrimeDetectionInformationTextViewModel viewModel;

	/**
	 * Parameter order differs from field order: root, first and second text, first and second
	 * image, then third through eighth text. Callers must pass views in exactly this sequence.
	 */
	public PrimeDetectionInformationBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
		super(obj, view, i);
		this.root = relativeLayout;
		this.firstText = textView;
		this.secondText = textView2;
		this.firstImage = imageView;
		this.secondImage = imageView2;
		this.thirdText = textView3;
		this.fourthText = textView4;
		this.fifthText = textView5;
		this.sixthText = textView6;
		this.seventhText = textView7;
		this.eighthText = textView8;
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds an already inflated view instead of inflating one. The cast fails if the
                // view's binding is a different class.
                return (PrimeDetectionInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], LayoutIds.primeDetectionInformation);
            case 33:
                // Inflates without a parent and without attaching, so the caller must add the root
                // view itself.
                return (PrimeDetectionInformationBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], LayoutIds.primeDetectionInformation, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // The parent supplies layout params, and the boolean decides whether the inflated
                // view is attached to it.
                return (PrimeDetectionInformationBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], LayoutIds.primeDetectionInformation, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
	}

	private Object dispatchInstance(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
	}

	@NonNull
	public static PrimeDetectionInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return (PrimeDetectionInformationBinding) dispatchStatic(869499, layoutInflater);
	}

	@NonNull
	public static PrimeDetectionInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		return (PrimeDetectionInformationBinding) dispatchStatic(1138912, layoutInflater, viewGroup, Boolean.valueOf(z));
	}

	/**
	 * Abstract here, so how the model is stored and pushed to the views is left to subclasses.
	 */
	public abstract void setViewModel(@Nullable G7PensOnboardingPrimeDetectionInformationTextViewModel g7PensOnboardingPrimeDetectionInformationTextViewModel);

	public Object dispatch(int i, Object... objArr) {
		return dispatchInstance(i, objArr);
	}

	@Nullable
	public G7PensOnboardingPrimeDetectionInformationTextViewModel getViewModel() {
		return (G7PensOnboardingPrimeDetectionInformationTextViewModel) dispatchInstance(257195, new Object[0]);
	}

	public static PrimeDetectionInformationBinding bind(@NonNull View view) {
		return (PrimeDetectionInformationBinding) dispatchStatic(49016, view);
	}
}
