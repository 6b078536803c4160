/*
 * Data binding for the pen onboarding pairing-tips troubleshooting layout. It keeps final
 * references to the header, info, body and footer cards with their icons and texts, plus the app
 * bar, toolbar, scroll view and action button, and one mutable bindable view model. The static
 * inflate and bind entry points route through dispatchStatic, which inflates or binds
 * ResourceIds53.g7PairingTipsLayout using DataBindingUtil's default component. getViewModel reads
 * the field through the instance switch, and setViewModel is left to a concrete subclass.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingTroubleshootingPairingTipsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PairingTipsTroubleshootingBinding extends ViewDataBinding {

    /**
     * Like every other view field, this is assigned once in the constructor and annotated
     * non-null.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final CardView bodyCard;

    @NonNull
    public final ImageView bodyIcon;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * footerText1 through footerText5 are five separate footer lines, each filled from its own
     * constructor parameter.
     */
    @NonNull
    public final TextView footerText1;

    @NonNull
    public final TextView footerText2;

    @NonNull
    public final TextView footerText3;

    @NonNull
    public final TextView footerText4;

    @NonNull
    public final TextView footerText5;

    @NonNull
    public final CardView headerCard;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * viewModel is the only field here that is neither final nor a view; a subclass's setViewModel
     * writes it and the instance switch returns it.
     */
    @Bindable({})
    public G7PensOnBoardingTroubleshootingPairingTipsViewModel viewModel;

    @NonNull
    public final CardView footerCard;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView footerSubtitle;

    // Dispatches by operation code reduced modulo a runtime key.
    public static Object dispatchStatic(int fieldId, Object... args) {
        // The locals are declared ahead of the classic switch because all its cases share one
        // scope, so each case reassigns rather than redeclares them.
        LayoutInflater inflater;
        ViewGroup root;
        boolean attachToRoot;
        View view;
        DataBindingComponent bindingComponent;
        // The three cases match the three public entry points: inflate without a parent, inflate
        // with a parent, and bind to an existing view.
        switch ((fieldId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 33:
                inflater = (LayoutInflater) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and attachToRoot false, the inflated hierarchy is returned
                // unattached and the caller must add binding.getRoot() to a window or container.
                return inflateInternal(inflater,
                        ResourceIds53.g7PairingTipsLayout, null,
                        false, bindingComponent);
            case 34:
                inflater = (LayoutInflater) args[0];
                root = (ViewGroup) args[1];
                // args[2] is unboxed from Boolean, so a null there throws NullPointerException;
                // the public three-argument inflate autoboxes its boolean when passing it through
                // varargs.
                attachToRoot = (Boolean) args[2];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                return inflateInternal(inflater,
                        ResourceIds53.g7PairingTipsLayout, root,
                        attachToRoot, bindingComponent);
            case 32:
                view = (View) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // Unlike the inflate cases, this wraps a view that was already inflated from the
                // layout instead of creating a new one.
                return bind(bindingComponent, view,
                        ResourceIds53.g7PairingTipsLayout);
            default:
                return null;
        }
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInstance(int fieldId, Object... args) {
        switch ((fieldId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 29:
                // Returns the current field value, which is null until a view model has been set.
                return viewModel;
            default:
                return null;
        }
    }

    // Construction/lifecycle and setters
    public G7PairingTipsTroubleshootingBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MaterialButton actionButton, CoordinatorLayout coordinatorLayout, CardView headerCard, ConstraintLayout headerLayout, ImageView headerIcon, TextView headerTitle, TextView headerSubtitle, CardView infoCard, ConstraintLayout infoLayout, ImageView infoIcon, TextView titleText, TextView subtitleText, NestedScrollView scrollView, TextView bodyText, CardView bodyCard, ConstraintLayout bodyLayout, ImageView bodyIcon, TextView footerText1, TextView footerText2, TextView footerText3, TextView footerText4, TextView footerText5, Toolbar appToolbar, CardView footerCard, ConstraintLayout footerLayout, ImageView footerIcon, TextView footerTitle, TextView footerSubtitle) {
        // ViewDataBinding receives the binding component, the root view and the count of local
        // fields it tracks, before any view reference below is stored.
        super(bindingComponent, root, localFieldCount);
        // Parameters arrive in a different order than the fields are declared; each assignment is
        // independent, so their order has no effect.
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.headerCard = headerCard;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.infoCard = infoCard;
        this.infoLayout = infoLayout;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.bodyCard = bodyCard;
        this.bodyLayout = bodyLayout;
        this.bodyIcon = bodyIcon;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.footerText3 = footerText3;
        this.footerText4 = footerText4;
        this.footerText5 = footerText5;
        this.appToolbar = appToolbar;
        this.footerCard = footerCard;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
    }

    @Nullable
    public G7PensOnBoardingTroubleshootingPairingTipsViewModel getViewModel() {
        // A null result, which the default branch gives, casts to null rather than throwing.
        return (G7PensOnBoardingTroubleshootingPairingTipsViewModel) dispatchInstance(110243);
    }

    /**
     * The concrete subclass stores the view model and is expected to trigger rebinding of the
     * views that read it.
     */
    public abstract void setViewModel(@Nullable G7PensOnBoardingTroubleshootingPairingTipsViewModel viewModel);

    public Object dispatch(int fieldId, Object... args) {
        return dispatchInstance(fieldId, args);
    }

    // Data binding static accessors and call dispatch
    @NonNull
    public static G7PairingTipsTroubleshootingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root null with attachToRoot true gives nothing to attach to, so callers wanting
        // attachment must supply the parent.
        return (G7PairingTipsTroubleshootingBinding) dispatchStatic(159232, inflater, root, attachToRoot);
    }

    @NonNull
    public static G7PairingTipsTroubleshootingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form of inflate for views that will be attached by the caller later.
        return (G7PairingTipsTroubleshootingBinding) dispatchStatic(1114419, inflater);
    }

    public static G7PairingTipsTroubleshootingBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the resulting binding's fields to refer to
        // its children.
        return (G7PairingTipsTroubleshootingBinding) dispatchStatic(404150, view);
    }
}
