/*
 * Abstract data-binding base for the sensor-insertion instructions layout. It holds final
 * references to the layout's views, a bindable view model field, and static factories that inflate
 * or bind LayoutIds.onboardingSensorInsertionInstructions with DataBindingUtil's default
 * component. The constructor only stores the views it receives. Setting the model is left to a
 * subclass, and reading it goes through dispatchInstance. dispatchStatic and dispatchInstance each
 * select a branch by key modulo a value computed by RandomSource at runtime, and return null for
 * keys that match no case.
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

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingSensorInsertionInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final CardView cardFooter;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView stepFiveText;
    @NonNull
    public final TextView stepFourText;
    @NonNull
    public final TextView stepOneText;
    @NonNull
    public final CardView stepOneCard;
    @NonNull
    public final TextView stepSixText;
    @NonNull
    public final TextView stepThreeText;
    @NonNull
    public final TextView stepTwoText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable({})
    public OnboardingSensorInsertionInstructionsViewModel viewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView titleText;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass registers. The views are positional and their order differs from the field
     * declarations, so callers must pass them exactly in this order; each one lands in the field
     * of the same name.
     */
    public OnboardingSensorInsertionInstructionsBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, CardView stepOneCard, TextView titleText, TextView subtitleText, MaterialButton nextButton, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, CardView cardFooter, TextView descriptionText, TextView stepOneText, TextView stepTwoText, TextView stepThreeText, TextView stepFourText, TextView stepFiveText, TextView stepSixText, MaterialButton secondaryButton, MaterialButton cancelButton, TextView footerText, ConstraintLayout contentLayout, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.stepOneCard = stepOneCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.cardFooter = cardFooter;
        this.descriptionText = descriptionText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.stepFiveText = stepFiveText;
        this.stepSixText = stepSixText;
        this.secondaryButton = secondaryButton;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Each branch casts ViewDataBinding's result to this type, so a ClassCastException follows
        // if the layout's binding class is not a subtype.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) objArr[0];
                // Attaches a binding to an already inflated view of the layout instead of
                // inflating a new one.
                return (OnboardingSensorInsertionInstructionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.onboardingSensorInsertionInstructions);
            case 33:
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With no parent and attachToParent false, the root is inflated detached and gets
                // no parent layout params.
                return (OnboardingSensorInsertionInstructionsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.onboardingSensorInsertionInstructions, null, false, defaultComponent);
            case 34:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean attachToParent = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With attachToParent true the root is added to viewGroup; with false the parent
                // only supplies layout params.
                return (OnboardingSensorInsertionInstructionsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.onboardingSensorInsertionInstructions, viewGroup, attachToParent, component);
            default:
                return null;
        }
    }

    @NonNull
    public static OnboardingSensorInsertionInstructionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (OnboardingSensorInsertionInstructionsBinding) dispatchStatic(428643, layoutInflater);
    }

    @NonNull
    public static OnboardingSensorInsertionInstructionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (OnboardingSensorInsertionInstructionsBinding) dispatchStatic(208216, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    /**
     * Binds an existing view with the default component.
     */
    public static OnboardingSensorInsertionInstructionsBinding bind(@NonNull View view) {
        return (OnboardingSensorInsertionInstructionsBinding) dispatchStatic(146984, view);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // The single branch returns the viewModel field; any other key yields null.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel onboardingSensorInsertionInstructionsViewModel);

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    @Nullable
    public OnboardingSensorInsertionInstructionsViewModel getViewModel() {
        return (OnboardingSensorInsertionInstructionsViewModel) dispatchInstance(747035, new Object[0]);
    }
}
