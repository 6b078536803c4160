/*
 * Base data-binding class for the onboarding home layout. It exposes final references to the
 * layout's views, plus two bindable slots: the screen view model and an OnBoardState holder. Both
 * setters are abstract, so storing and notifying the values is left to a subclass. The getters
 * read the fields back through dispatchInternal. The static inflate and bind methods route through
 * dispatchStatic, which builds instances from R.layout.onboarding_home_layout with
 * DataBindingUtil's default component. Instance and static selectors are reduced modulo the same
 * run-time divisor, and an unmatched key returns null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingHomeBinding extends ViewDataBinding {

    /**
     * Each of the 30 view references below is final and is assigned once by the constructor from
     * the argument of the same name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Flow firstFlow;
    @NonNull
    public final ConstraintLayout firstCardLayout;
    @NonNull
    public final Flow secondFlow;
    @NonNull
    public final ConstraintLayout secondCardLayout;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final TextView firstCardTitle;
    @NonNull
    public final ImageView firstCardIcon;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageView secondCardIcon;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton tertiaryButton;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView secondCardText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final TextView secondCardTitle;
    @NonNull
    public final ImageView thirdCardIcon;
    @NonNull
    public final TextView thirdCardText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout thirdCardLayout;
    @NonNull
    public final ImageView thirdCardLeadIcon;
    @NonNull
    public final TextView thirdCardTitle;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout bottomBarLayout;
    /**
     * Read by getViewModel. This class never assigns it, so it stays null until a subclass's
     * setViewModel stores a value.
     */
    @Bindable({})
    public OnboardingHomeScreenViewModel viewModel;
    /**
     * Read by getStateHolder. Like viewModel, it is assigned only by the subclass's abstract
     * setter.
     */
    @Bindable({})
    public OnBoardState stateHolder;

    
    /**
     * Case labels are local to this class. In this class, one case returns the state holder and
     * the next returns the view model, and both may be null.
     */
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29: {
                return this.stateHolder;
            }
            case 30: {
                return this.viewModel;
            }
            default: break;
        }
        return null;
    }

    /**
     * Left abstract, so the subclass decides how the model is stored and which bindings are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable OnboardingHomeScreenViewModel onboardinghomescreenviewmodel);

    /**
     * Left abstract for the same reason as setViewModel.
     */
    public abstract void setStateHolder(@Nullable OnBoardState onboardstate);

    /**
     * The view arguments follow a fixed positional order that the generated subclass must match.
     * Swapping two arguments of the same type, such as two ConstraintLayouts, would compile but
     * wire the wrong views.
     */
    public OnboardingHomeBinding(Object _ui, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView headerIcon, TextView titleText, Flow firstFlow, ConstraintLayout firstCardLayout, Flow secondFlow, ConstraintLayout secondCardLayout, CardView firstCard, TextView firstCardTitle, ImageView firstCardIcon, MaterialButton primaryButton, ImageView secondCardIcon, MaterialButton secondaryButton, NestedScrollView scrollView, MaterialButton tertiaryButton, TextView bodyText, TextView secondCardText, ConstraintLayout cardLayout, CardView secondCard, TextView secondCardTitle, ImageView thirdCardIcon, TextView thirdCardText, TextView footerText, ConstraintLayout thirdCardLayout, ImageView thirdCardLeadIcon, TextView thirdCardTitle, CardView thirdCard, ImageView closeIcon, ConstraintLayout bottomLayout, ConstraintLayout bottomBarLayout) {
        // The superclass receives the binding component, root view and observable-field count
        // before any view field is set.
        super(_ui, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.firstFlow = firstFlow;
        this.firstCardLayout = firstCardLayout;
        this.secondFlow = secondFlow;
        this.secondCardLayout = secondCardLayout;
        this.firstCard = firstCard;
        this.firstCardTitle = firstCardTitle;
        this.firstCardIcon = firstCardIcon;
        this.primaryButton = primaryButton;
        this.secondCardIcon = secondCardIcon;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.tertiaryButton = tertiaryButton;
        this.bodyText = bodyText;
        this.secondCardText = secondCardText;
        this.cardLayout = cardLayout;
        this.secondCard = secondCard;
        this.secondCardTitle = secondCardTitle;
        this.thirdCardIcon = thirdCardIcon;
        this.thirdCardText = thirdCardText;
        this.footerText = footerText;
        this.thirdCardLayout = thirdCardLayout;
        this.thirdCardLeadIcon = thirdCardLeadIcon;
        this.thirdCardTitle = thirdCardTitle;
        this.thirdCard = thirdCard;
        this.closeIcon = closeIcon;
        this.bottomLayout = bottomLayout;
        this.bottomBarLayout = bottomBarLayout;
    }

    @Nullable
    public OnboardingHomeScreenViewModel getViewModel() {
        // Returns null both when no model is set and when the reduced key matches no case.
        return (OnboardingHomeScreenViewModel) dispatchInternal(979710);
    }

    @Nullable
    public OnBoardState getStateHolder() {
        // Returns null both when no holder is set and when the reduced key matches no case.
        return (OnBoardState) dispatchInternal(134735);
    }

    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @NonNull
    public static OnboardingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return (OnboardingHomeBinding) dispatchStatic(796025, inflater);
    }

    @NonNull
    public static OnboardingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot is boxed into the varargs array and unboxed in
        // dispatchStatic.
        return (OnboardingHomeBinding) dispatchStatic(1077684, inflater, root, attachToRoot);
    }

    public static OnboardingHomeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (OnboardingHomeBinding) dispatchStatic(1089928, view);
    }

    /**
     * Each case casts the ViewDataBinding result to this class, so the layout's generated binding
     * must extend it. These labels are separate from the ones in dispatchInternal.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 34: {
                return (OnboardingHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], R.layout.onboarding_home_layout);
            }
            case 35: {
                // With a null parent, the XML root's layout parameters are not resolved against
                // any container.
                return (OnboardingHomeBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.onboarding_home_layout, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            }
            case 36: {
                // The Boolean from the varargs array is unboxed, so a null third argument would
                // throw NullPointerException.
                return (OnboardingHomeBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.onboarding_home_layout, (ViewGroup) args[1], (boolean) (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            default: break;
        }
        return null;
    }
}
