/*
 * Data-binding class for one onboarding screen layout. It holds typed references to the layout's
 * views and a bindable view model, and offers inflate and bind factories. Both inflate overloads
 * and bind go through dispatchStatic, which uses DataBindingUtil's default component and the
 * layout id ResourceIds53.whatsPrimeTextLayout. A concrete subclass supplies setViewModel, and
 * getViewModel reads the viewModel field through dispatch. Each selector is reduced modulo a value
 * derived from RandomSource.nextInt3() before a case is chosen.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeWhatsPrimeTextViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensOnboardingPrimeWhatsPrimeTextBinding extends ViewDataBinding
{
	/**
	 * Filled through the abstract setViewModel and read back by getViewModel. It may be null while
	 * no model is bound.
	 */
	@Bindable({})
	public G7PensOnboardingPrimeWhatsPrimeTextViewModel viewModel;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final CardView cardPrimary;

	@NonNull
	public final CardView cardSecondary;

	@NonNull
	public final CardView cardTertiary;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView bodyText;

	@NonNull
	public final MaterialButton continueButton;

	@NonNull
	public final ImageView imageOne;

	@NonNull
	public final ImageView imageTwo;

	@NonNull
	public final ImageView imageThree;

	@NonNull
	public final ConstraintLayout headerLayout;

	@NonNull
	public final ConstraintLayout bodyLayout;

	@NonNull
	public final ConstraintLayout layoutContent;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * dataBindingComponent, root and localFieldCount go to ViewDataBinding. Each following view
	 * argument is stored in the field of the same name, in the same order.
	 */
	public G7PensOnboardingPrimeWhatsPrimeTextBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final AppBarLayout appBarLayout, final CardView cardPrimary, final CardView cardSecondary,
														 final CardView cardTertiary, final CoordinatorLayout coordinatorLayout, final TextView titleText, final TextView subtitleText, final TextView bodyText, final MaterialButton continueButton,
														 final ImageView imageOne, final ImageView imageTwo,
														 final ImageView imageThree, final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout,
														 final ConstraintLayout layoutContent, final NestedScrollView scrollView, final TextView footerText,
														 final Toolbar toolbar)
	{
		super(dataBindingComponent, root, localFieldCount);
		this.appBarLayout = appBarLayout;
		this.cardPrimary = cardPrimary;
		this.cardSecondary = cardSecondary;
		this.cardTertiary = cardTertiary;
		this.coordinatorLayout = coordinatorLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.bodyText = bodyText;
		this.continueButton = continueButton;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.layoutContent = layoutContent;
		this.scrollView = scrollView;
		this.footerText = footerText;
		this.toolbar = toolbar;
	}

	/**
	 * Inflates with no parent and without attaching, using the default binding component.
	 */
	@NonNull
	public static G7PensOnboardingPrimeWhatsPrimeTextBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return (G7PensOnboardingPrimeWhatsPrimeTextBinding) dispatchStatic(722547, inflater);
	}

	/**
	 * root may be null. attachToRoot is boxed into the argument array and unboxed again inside
	 * dispatchStatic.
	 */
	@NonNull
	public static G7PensOnboardingPrimeWhatsPrimeTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot)
	{
		return (G7PensOnboardingPrimeWhatsPrimeTextBinding) dispatchStatic(49018, inflater, root, attachToRoot);
	}

	/**
	 * Wraps an already inflated view instead of inflating a new one, using the same layout id as
	 * the inflate overloads.
	 */
	public static G7PensOnboardingPrimeWhatsPrimeTextBinding bind(@NonNull final View view)
	{
		return (G7PensOnboardingPrimeWhatsPrimeTextBinding) dispatchStatic(1053188, view);
	}

	/**
	 * args holds the caller's parameters in declaration order and is cast back inside each case. A
	 * remainder that matches no case yields null, and the public factories return that null as is.
	 */
	public static Object dispatchStatic(int i, Object... args)
	{
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 32:
			{
				final View view = (View) args[0];
				return (G7PensOnboardingPrimeWhatsPrimeTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.whatsPrimeTextLayout);
			}
			case 33:
			{
				final LayoutInflater inflater = (LayoutInflater) args[0];
				final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
				return (G7PensOnboardingPrimeWhatsPrimeTextBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.whatsPrimeTextLayout, null, false, component);
			}
			case 34:
			{
				final LayoutInflater inflater = (LayoutInflater) args[0];
				final ViewGroup root = (ViewGroup) args[1];
				// The three-argument inflate passes a primitive boolean, so this boxed value is
				// never null when reached from there.
				final boolean attachToRoot = (Boolean) args[2];
				final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
				return (G7PensOnboardingPrimeWhatsPrimeTextBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.whatsPrimeTextLayout, root, attachToRoot, component);
			}
			default:
				return null;
		}
	}

	private Object dispatch(int i, Object... args)
	{
		// Only case 29 reads viewModel. Every other remainder returns null, which callers cannot
		// tell apart from an unbound model.
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 29:
				return viewModel;
			default:
				return null;
		}
	}

	@Nullable
	public G7PensOnboardingPrimeWhatsPrimeTextViewModel getViewModel()
	{
		return (G7PensOnboardingPrimeWhatsPrimeTextViewModel) dispatch(808265);
	}

	/**
	 * Public entry for selector-based calls. It forwards the selector and arguments unchanged to
	 * the private dispatch.
	 */
	public Object dispatchVirtual(int i, Object... args)
	{
		return dispatch(i, args);
	}

	/**
	 * Left to the concrete binding subclass. getViewModel only returns whatever is held in
	 * viewModel.
	 */
	public abstract void setViewModel(@Nullable G7PensOnboardingPrimeWhatsPrimeTextViewModel viewModel);
}
