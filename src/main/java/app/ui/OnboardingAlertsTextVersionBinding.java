/*
 * Data-binding holder for a text-based onboarding alerts layout. It keeps final references to the
 * layout's cards, icons, numbered title and body texts, buttons, toolbar and app bar, plus a
 * bindable view model. A generated subclass implements setViewModel and passes the resolved views
 * to the constructor. The static inflate and bind methods reach ViewDataBinding through
 * dispatchStatic, using the onboardingAlertsTextVersion layout id from ResourceIds53 and
 * DataBindingUtil's default component. getViewModel reads the field through the instance
 * dispatcher.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because the view-model wiring lives in the generated subclass; this class only holds
 * the views and the model field.
 */
public abstract class OnboardingAlertsTextVersionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final TextView firstBodyText;
    @NonNull
    public final TextView firstTitleText;
    @NonNull
    public final TextView fifthBodyText;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final TextView fifthTitleText;
    @NonNull
    public final TextView fourthBodyText;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final TextView fourthTitleText;
    @NonNull
    public final TextView fourthValueText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView seventhBodyText;
    @NonNull
    public final TextView seventhTitleText;
    @NonNull
    public final TextView sixthBodyText;
    @NonNull
    public final TextView sixthTitleText;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final TextView thirdBodyText;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView thirdTitleText;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The model passed here must end up in viewModel, since getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable OnboardingAlertsTextVersionViewModel onboardingAlertsTextVersionViewModel);

    // Selects the factory operation from the opcode modulo a runtime key
    public static Object dispatchStatic(int a, Object... in) {
        // Each factory call arrives with its own opcode and argument list. The layout id and
        // binding component are fixed, so only the parent and the attach flag vary between cases.
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) in[0];
                // Wraps a view hierarchy that already exists instead of inflating a new one.
                return (OnboardingAlertsTextVersionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.onboardingAlertsTextVersion);
            case 33:
                LayoutInflater inflater = (LayoutInflater) in[0];
                // Detached inflation: a null parent and false for attach leave attachment to the
                // caller.
                return (OnboardingAlertsTextVersionBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.onboardingAlertsTextVersion, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater inflater2 = (LayoutInflater) in[0];
                ViewGroup root = (ViewGroup) in[1];
                // Unboxes the Boolean that the public three-argument inflate boxed.
                boolean attachToRoot = ((Boolean) in[2]).booleanValue();
                // The root supplies layout parameters, and attachToRoot controls whether the new
                // view is also added to it.
                return (OnboardingAlertsTextVersionBinding) ViewDataBinding.inflateInternal(inflater2, ResourceIds53.onboardingAlertsTextVersion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @Bindable({})
    public OnboardingAlertsTextVersionViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final TextView secondBodyText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView secondTitleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view reference exactly as passed. The argument order must match what the
     * generated subclass supplies, because many arguments share a type and a swapped pair would
     * still compile.
     */
    public OnboardingAlertsTextVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, ConstraintLayout contentLayout, ImageView headerIcon, TextView bodyText, TextView eighthText, TextView footerText, CardView firstCard, CardView secondCard, ImageView secondIcon, TextView secondBodyText, TextView secondTitleText, TextView firstBodyText, TextView firstTitleText, ImageView thirdIcon, TextView thirdBodyText, TextView thirdTitleText, CardView thirdCard, ImageView fourthIcon, TextView fourthBodyText, TextView fourthTitleText, TextView fourthValueText, TextView helperText, ImageView fifthIcon, TextView fifthBodyText, TextView fifthTitleText, TextView sixthBodyText, TextView sixthTitleText, TextView seventhBodyText, TextView seventhTitleText, CoordinatorLayout coordinatorLayout, MaterialButton continueButton, MaterialButton nextButton, AppBarLayout appBarLayout, Toolbar toolbar, TextView subtitleText, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.headerIcon = headerIcon;
        this.bodyText = bodyText;
        this.eighthText = eighthText;
        this.footerText = footerText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.secondBodyText = secondBodyText;
        this.secondTitleText = secondTitleText;
        this.firstBodyText = firstBodyText;
        this.firstTitleText = firstTitleText;
        this.thirdIcon = thirdIcon;
        this.thirdBodyText = thirdBodyText;
        this.thirdTitleText = thirdTitleText;
        this.thirdCard = thirdCard;
        this.fourthIcon = fourthIcon;
        this.fourthBodyText = fourthBodyText;
        this.fourthTitleText = fourthTitleText;
        this.fourthValueText = fourthValueText;
        this.helperText = helperText;
        this.fifthIcon = fifthIcon;
        this.fifthBodyText = fifthBodyText;
        this.fifthTitleText = fifthTitleText;
        this.sixthBodyText = sixthBodyText;
        this.sixthTitleText = sixthTitleText;
        this.seventhBodyText = seventhBodyText;
        this.seventhTitleText = seventhTitleText;
        this.coordinatorLayout = coordinatorLayout;
        this.continueButton = continueButton;
        this.nextButton = nextButton;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    private Object dispatchInternal(int a, Object... in) {
        // The only case returns the model field; every other reduced opcode gets null.
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... in) {
        return dispatchInternal(a, in);
    }

    @Nullable
    public OnboardingAlertsTextVersionViewModel getViewModel() {
        // Returns null when no model has been assigned.
        return (OnboardingAlertsTextVersionViewModel) dispatchInternal(1212383, new Object[0]);
    }

    @NonNull
    public static OnboardingAlertsTextVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds binding.getRoot() to a container itself.
        return (OnboardingAlertsTextVersionBinding) dispatchStatic(869499, inflater);
    }

    @NonNull
    public static OnboardingAlertsTextVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed so it can pass through the Object varargs dispatcher.
        return (OnboardingAlertsTextVersionBinding) dispatchStatic(171478, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static OnboardingAlertsTextVersionBinding bind(@NonNull View view) {
        // Binds to views that already exist without creating new ones.
        return (OnboardingAlertsTextVersionBinding) dispatchStatic(73508, view);
    }
}
