/*
 * Data-binding holder for the text version of the onboarding alerts layout, keeping a final
 * reference to each of its views plus a bindable OnboardingAlertsTextVersionViewModel. The two
 * inflate overloads and bind hand fixed opcodes and their arguments to dispatchStatic, which
 * creates or attaches the binding for ResourceIds53.ONBOARDING_ALERTS_TEXT_VERSION through
 * ViewDataBinding using DataBindingUtil's default component. getViewModel reads the model back
 * through dispatchLocal, while setViewModel is left to a concrete subclass.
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
 * Abstract, so instances come from the static factories below, which return whatever
 * ViewDataBinding produces for this layout, cast to this type.
 */
public abstract class OnboardingAlertsTextVersionBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final CardView noteCard;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final CardView warningCard;
    @NonNull
    public final ImageView midIcon;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    /**
     * The only CoordinatorLayout among the held views; like every view field it is assigned once
     * in the constructor and never replaced.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView notesText;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final ImageView lowIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView extraText;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView infoBlockCard;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ImageView sideIcon;
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView helperText;
    /**
     * Starts null and is returned unchanged by getViewModel, so readers must allow for no model
     * before setViewModel is called.
     */
    @Bindable({})
    public OnboardingAlertsTextVersionViewModel viewModel;

    /**
     * Forwards the binding component, root view and i to ViewDataBinding, then copies each view
     * into its field; many parameters share a type, so swapping two of the same kind compiles but
     * wires the wrong view.
     */
    public OnboardingAlertsTextVersionBinding2(Object obj, View view, int i, ImageView imageView, TextView textView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView2, ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, TextView textView3, TextView textView4, CardView cardView3, ImageView imageView2, TextView textView5, TextView textView6, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout2, TextView textView7, MaterialButton materialButton3, ImageView imageView3, TextView textView8, ImageView imageView4, TextView textView9, ImageView imageView5, TextView textView10, ImageView imageView6, TextView textView11, View view2, AppBarLayout appBarLayout2, Toolbar toolbar2, CardView cardView4, TextView textView12, ImageView imageView7, CardView cardView5, ImageView imageView8, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19) {
        super(obj, view, i);
        this.topIcon = imageView;
        this.titleText = textView;
        this.continueButton = materialButton;
        this.skipButton = materialButton2;
        this.bodyText = textView2;
        this.contentLayout = constraintLayout;
        this.summaryCard = cardView;
        this.noteCard = cardView2;
        this.subtitleText = textView3;
        this.descText = textView4;
        this.warningCard = cardView3;
        this.midIcon = imageView2;
        this.headerText = textView5;
        this.footerText = textView6;
        this.rootLayout = coordinatorLayout;
        this.bottomLayout = constraintLayout2;
        this.notesText = textView7;
        this.nextButton = materialButton3;
        this.lowIcon = imageView3;
        this.labelText = textView8;
        this.startIcon = imageView4;
        this.hintText = textView9;
        this.endIcon = imageView5;
        this.captionText = textView10;
        this.logoImage = imageView6;
        this.extraText = textView11;
        this.dividerView = view2;
        this.appBarLayout = appBarLayout2;
        this.toolbar = toolbar2;
        this.infoBlockCard = cardView4;
        this.linkText = textView12;
        this.sideIcon = imageView7;
        this.infoCard = cardView5;
        this.badgeIcon = imageView8;
        this.codeText = textView13;
        this.statusText = textView14;
        this.countText = textView15;
        this.tipText = textView16;
        this.detailText = textView17;
        this.valueText = textView18;
        this.helperText = textView19;
    }

    /**
     * Inflates detached from any parent; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static OnboardingAlertsTextVersionBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (OnboardingAlertsTextVersionBinding2) dispatchStatic(979713, layoutInflater);
    }

    /**
     * When z is true the inflated root is attached to viewGroup; when false, viewGroup only
     * supplies layout parameters.
     */
    @NonNull
    public static OnboardingAlertsTextVersionBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (OnboardingAlertsTextVersionBinding2) dispatchStatic(832762, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    /**
     * Wraps an existing view that was inflated from this layout, rather than inflating a new one.
     */
    public static OnboardingAlertsTextVersionBinding2 bind(@NonNull View view) {
        return (OnboardingAlertsTextVersionBinding2) dispatchStatic(551102, view);
    }

    /**
     * Static dispatcher for the factory methods: the opcode's remainder picks bind (32), plain
     * inflate (33) or inflate with parent and attach flag (34); objArr must hold the arguments in
     * that method's order, and any other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        View view;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                view = (View) objArr[0];
                // Binds against the given root with the default component, reusing the views
                // already in it.
                obj = (OnboardingAlertsTextVersionBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.ONBOARDING_ALERTS_TEXT_VERSION);
                return obj;
            case 33:
                LayoutInflater layoutInflater;
                layoutInflater = (LayoutInflater) objArr[0];
                // Passes a null parent and false, so nothing is attached and no parent layout
                // parameters apply.
                obj = (OnboardingAlertsTextVersionBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.ONBOARDING_ALERTS_TEXT_VERSION, null, false, DataBindingUtil.getDefaultComponent());
                return obj;
            case 34:
                LayoutInflater layoutInflater2;
                ViewGroup viewGroup2;
                // Indexes match the three-argument inflate: 0 is the inflater, 1 the parent and 2
                // the boxed attach flag.
                viewGroup2 = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                layoutInflater2 = (LayoutInflater) objArr[0];
                obj = (OnboardingAlertsTextVersionBinding2) ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds53.ONBOARDING_ALERTS_TEXT_VERSION, viewGroup2, booleanValue, DataBindingUtil.getDefaultComponent());
                return obj;
            default:
                return null;
        }
    }

    /**
     * Instance dispatcher behind getViewModel: case 29 returns the viewModel field and every other
     * remainder returns null.
     */
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    /**
     * Declared abstract here; the subclass supplies how a new model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable OnboardingAlertsTextVersionViewModel onboardingAlertsTextVersionViewModel);

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    /**
     * Returns the current model or null; a remainder other than 29 also yields null here.
     */
    @Nullable
    public OnboardingAlertsTextVersionViewModel getViewModel() {
        return (OnboardingAlertsTextVersionViewModel) dispatchLocal(881741, new Object[0]);
    }
}
