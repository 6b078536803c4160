/*
 * Data-binding class that holds typed references to every view of one screen layout, plus a
 * bindable view model that subclasses set. The layout has an app bar, toolbar and scroll view,
 * several text views, one button, and four matching sets of card, image and constraint layout. The
 * static inflate and bind methods, and the view-model getter, pass a fixed code to a dispatcher,
 * which reduces the code and picks the operation. Binding and inflating use ResourceIds53.layout
 * and the library's default binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensPrimeDetectionBinding2 extends ViewDataBinding {

	/**
	 * The bound {@link G7PensOnboardingPrimeDetectionTextViewModel} viewModel.
	 */
	@Bindable({})
	public G7PensOnboardingPrimeDetectionTextViewModel viewModel;

	/**
	 * The view fields below are final and assigned once in the constructor, so they always refer
	 * to the views given at construction.
	 */
	@NonNull
	public final AppBarLayout appBar;

	/**
	 * The cards, images and constraint layouts each come in First to Fourth sets with matching
	 * positions.
	 */
	@NonNull
	public final CardView cardFirst;

	@NonNull
	public final CardView cardSecond;

	@NonNull
	public final CardView cardThird;

	@NonNull
	public final CardView cardFourth;

	@NonNull
	public final CoordinatorLayout coordinator;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final ImageView imageFirst;

	@NonNull
	public final ImageView imageSecond;

	@NonNull
	public final ImageView imageThird;

	@NonNull
	public final ImageView imageFourth;

	@NonNull
	public final ConstraintLayout layoutFirst;

	@NonNull
	public final ConstraintLayout layoutSecond;

	@NonNull
	public final ConstraintLayout layoutThird;

	@NonNull
	public final ConstraintLayout layoutFourth;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView bodyText;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final TextView hintText;

	public G7PensPrimeDetectionBinding2(
		@Nullable Object component,
		@NonNull View root,
		int index,
		@NonNull AppBarLayout appBar,
		@NonNull CardView cardFirst,
		@NonNull CardView cardSecond,
		@NonNull CardView cardThird,
		@NonNull CardView cardFourth,
		@NonNull CoordinatorLayout coordinator,
		@NonNull TextView titleText,
		@NonNull TextView subtitleText,
		@NonNull ImageView imageFirst,
		@NonNull ImageView imageSecond,
		@NonNull ImageView imageThird,
		@NonNull ImageView imageFourth,
		@NonNull ConstraintLayout layoutFirst,
		@NonNull ConstraintLayout layoutSecond,
		@NonNull ConstraintLayout layoutThird,
		@NonNull ConstraintLayout layoutFourth,
		@NonNull MaterialButton button,
		@NonNull NestedScrollView scrollView,
		@NonNull TextView bodyText,
		@NonNull Toolbar toolbar,
		@NonNull TextView footerText,
		@NonNull TextView hintText
	) {
		// The component, root and index go unchanged to ViewDataBinding, which handles the binding
		// machinery, before the view references are stored.
		super(component, root, index);
		this.appBar = appBar;
		this.cardFirst = cardFirst;
		this.cardSecond = cardSecond;
		this.cardThird = cardThird;
		this.cardFourth = cardFourth;
		this.coordinator = coordinator;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.imageFirst = imageFirst;
		this.imageSecond = imageSecond;
		this.imageThird = imageThird;
		this.imageFourth = imageFourth;
		this.layoutFirst = layoutFirst;
		this.layoutSecond = layoutSecond;
		this.layoutThird = layoutThird;
		this.layoutFourth = layoutFourth;
		this.button = button;
		this.scrollView = scrollView;
		this.bodyText = bodyText;
		this.toolbar = toolbar;
		this.footerText = footerText;
		this.hintText = hintText;
	}

	/**
	 * Inflates without a parent; the matching dispatch case passes a null parent and
	 * attachToParent false.
	 */
	@NonNull
	public static G7PensPrimeDetectionBinding2 inflate(@NonNull LayoutInflater inflater) {
		return (G7PensPrimeDetectionBinding2) dispatchStatic(208215, inflater);
	}

	/**
	 * When attachToParent is true, the inflated root is added to parent as part of inflation.
	 */
	@NonNull
	public static G7PensPrimeDetectionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return (G7PensPrimeDetectionBinding2) dispatchStatic(1028698, inflater, parent, attachToParent);
	}

	/**
	 * Abstract: a concrete binding subclass supplies the setter and any rebinding it triggers.
	 */
	public abstract void setViewModel(@Nullable G7PensOnboardingPrimeDetectionTextViewModel viewModel);

	@Nullable
	public G7PensOnboardingPrimeDetectionTextViewModel getViewModel() {
		// Reads the viewModel field through the instance dispatcher; a code that reaches no case
		// yields null.
		return (G7PensOnboardingPrimeDetectionTextViewModel) dispatchLocal(257195);
	}

	@NonNull
	public static G7PensPrimeDetectionBinding2 bind(@NonNull View view) {
		// Binds an already-inflated view instead of inflating a new one.
		return (G7PensPrimeDetectionBinding2) dispatchStatic(587840, view);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchLocal(selector, args);
	}

	// Routes an operation code to the matching instance operation.
	private Object dispatchLocal(int selector, Object... args) {
		// The divisor depends on RandomSource.nextInt3(), so the case a code reaches depends on
		// that value.
		switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 29: {
				return this.viewModel;
			}
			default:
				return null;
		}
	}

	// Routes an operation code to the matching bind or inflate operation.
	public static Object dispatchStatic(int selector, Object... args) {
		// Every case here passes ResourceIds53.layout and DataBindingUtil.getDefaultComponent() to
		// the ViewDataBinding helpers; codes that reach no case give null.
		switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 32: {
				final View view = (View) args[0];
				return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layout);
			}
			case 33: {
				final LayoutInflater inflater = (LayoutInflater) args[0];
				// This case uses a null parent and attachToParent false, so the inflated root is
				// not attached anywhere.
				return ViewDataBinding.inflateInternal(inflater, ResourceIds53.layout, null, false, DataBindingUtil.getDefaultComponent());
			}
			case 34: {
				final LayoutInflater inflater = (LayoutInflater) args[0];
				final ViewGroup parent = (ViewGroup) args[1];
				final boolean attachToParent = (boolean) args[2];
				return ViewDataBinding.inflateInternal(inflater, ResourceIds53.layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
			}
			default:
				return null;
		}
	}

}
