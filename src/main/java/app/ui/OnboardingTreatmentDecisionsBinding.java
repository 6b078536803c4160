/*
 * Data binding base for the onboarding treatment decisions screen. It holds non-null references to
 * the layout's views and a bindable view model field. The static inflate and bind factories route
 * through a keyed static dispatcher to the AndroidX ViewDataBinding helpers, always with the
 * default binding component. The concrete binding class supplies setViewModel, while getViewModel
 * reads the field through the instance dispatcher.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingTreatmentDecisionsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView learnMoreText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Public and mutable, and null by default; getViewModel returns it through dispatch, and
     * nothing in this class assigns it.
     */
    @Bindable({})
    public OnboardingTreatmentDecisionsViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and local
     * field count. The view arguments do not follow field order, so a subclass must pass each view
     * in exactly this position to land it in the right field.
     */
    public OnboardingTreatmentDecisionsBinding(Object obj, View view, int i, TextView textView, AppBarLayout appBarLayout2, TextView textView2, TextView textView3, MaterialButton materialButton, TextView textView5, TextView textView6, ImageView imageView, TextView textView7, NestedScrollView nestedScrollView, TextView textView8, TextView textView9, Toolbar toolbar2, CardView cardView2, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView10) {
        super(obj, view, i);
        this.subtitleText = textView;
        this.appBarLayout = appBarLayout2;
        this.skipText = textView2;
        this.noteText = textView3;
        this.continueButton = materialButton;
        this.headerText = textView5;
        this.learnMoreText = textView6;
        this.headerImage = imageView;
        this.captionText = textView7;
        this.contentScroll = nestedScrollView;
        this.detailText = textView8;
        this.titleText = textView9;
        this.toolbar = toolbar2;
        this.cardView = cardView2;
        this.rootLayout = constraintLayout;
        this.iconImage = imageView2;
        this.footerText = textView10;
    }

    @NonNull
    public static OnboardingTreatmentDecisionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Casts whatever the dispatcher returns to the binding type.
        return (OnboardingTreatmentDecisionsBinding) dispatchStatic(367413, layoutInflater);
    }

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds an already inflated root view instead of inflating one; the view is
                // expected to come from the onboarding treatment decisions layout.
                return (OnboardingTreatmentDecisionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        (View) args[0], LayoutIds.onboardingTreatmentDecisions);
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attach set to false means no parent layout parameters are
                // applied, and the caller must add the root view itself.
                return (OnboardingTreatmentDecisionsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.onboardingTreatmentDecisions, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // Unboxing throws NullPointerException on a null Boolean; the public
                // three-argument inflate always boxes a primitive, so it never passes null.
                boolean attachToParent = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (OnboardingTreatmentDecisionsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.onboardingTreatmentDecisions, viewGroup, attachToParent, defaultComponent);
            }
            default:
                return null;
        }
    }

    @NonNull
    public static OnboardingTreatmentDecisionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The flag is boxed so it can travel through the Object varargs.
        return (OnboardingTreatmentDecisionsBinding) dispatchStatic(612334, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static OnboardingTreatmentDecisionsBinding bind(@NonNull View view) {
        // Like the inflate factories, this casts the dispatcher result to the binding type.
        return (OnboardingTreatmentDecisionsBinding) dispatchStatic(832760, view);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // The only branch here; every other code yields null.
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }

    @Nullable
    public OnboardingTreatmentDecisionsViewModel getViewModel() {
        return (OnboardingTreatmentDecisionsViewModel) dispatch(269441);
    }

    /**
     * Left to the concrete binding class, because this class only reads viewModel.
     */
    public abstract void setViewModel(@Nullable OnboardingTreatmentDecisionsViewModel viewModel2);
}
