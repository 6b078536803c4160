/*
 * Data binding for the onboarding sensor readings text layout. It holds a final reference to each
 * view in that layout plus a bindable view model. bind and both inflate overloads go through
 * ViewDataBinding with the default DataBindingComponent and
 * ResourceIds53.onboardingSensorReadingsTextLayoutId, then cast the result to this type.
 * Subclasses must implement setViewModel. getViewModel and dispatch id case 29 both read the same
 * viewModel field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * The auto-generated binding class for the sensor readings text screen
 */
public abstract class OnboardingSensorReadingsTextBinding2 extends ViewDataBinding
{
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView sensorText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView illustrationView;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView footerText;

    /**
     * Starts null and stays null until a subclass's setViewModel stores a model. getViewModel and
     * dispatch return whatever is held here.
     */
    @Bindable({})
    public OnboardingSensorReadingsTextVersionViewModel viewModel;

    /**
     * The parameter order differs from the field order, and several names differ, so each field is
     * matched to its view by the assignments below, not by position.
     */
    public OnboardingSensorReadingsTextBinding2(
            Object obj,
            View view,
            int argCount,
            ConstraintLayout root,
            TextView textTitle,
            ImageView imageIcon,
            TextView textSubtitle,
            AppBarLayout appBar,
            CoordinatorLayout layoutCoordinator,
            TextView pairHeader,
            ImageView imageStep1,
            TextView pairStep1,
            ImageView imageStep2,
            TextView pairStep2,
            NestedScrollView scrollView,
            MaterialButton buttonPrimary,
            Toolbar toolbar,
            MaterialButton buttonSecondary,
            MaterialButton buttonTertiary,
            TextView layoutLanguageFootnote)
    {
        // The superclass gets the binding component, root view and argCount before any view field
        // is assigned.
        super(obj, view, argCount);

        rootLayout = root;
        titleText = textTitle;
        iconView = imageIcon;
        subtitleText = textSubtitle;
        this.appBar = appBar;
        coordinatorLayout = layoutCoordinator;
        // The step and header views are renamed here: pairHeader becomes headerText, imageStep1
        // becomes imageView, pairStep1 becomes footerText, imageStep2 becomes illustrationView and
        // pairStep2 becomes sensorText.
        headerText = pairHeader;
        imageView = imageStep1;
        footerText = pairStep1;
        illustrationView = imageStep2;
        sensorText = pairStep2;
        this.scrollView = scrollView;
        primaryButton = buttonPrimary;
        this.toolbar = toolbar;
        secondaryButton = buttonSecondary;
        tertiaryButton = buttonTertiary;
        // The language footnote view is stored as footnoteText.
        footnoteText = layoutLanguageFootnote;
    }

    public static OnboardingSensorReadingsTextBinding2 bind(@NonNull final View view)
    {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // Calls the inherited static ViewDataBinding.bind without qualifying it. The cast throws
        // ClassCastException if the view is bound to another layout's binding.
        return (OnboardingSensorReadingsTextBinding2) bind(
            component,
            view,
            ResourceIds53.onboardingSensorReadingsTextLayoutId);
    }

    @NonNull
    public static OnboardingSensorReadingsTextBinding2 inflate(@NonNull final LayoutInflater inflater)
    {
        // Inflates with no parent and without attaching, leaving layout parameters to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingSensorReadingsTextBinding2 inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            boolean attachToParent)
    {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // With attachToParent true and a non-null parent, the inflated root is added to that
        // parent.
        return (OnboardingSensorReadingsTextBinding2) ViewDataBinding.inflateInternal(
            inflater,
            ResourceIds53.onboardingSensorReadingsTextLayoutId,
            parent,
            attachToParent,
            component);
    }

    /**
     * Routes a static call by its numeric id
     */
    public static Object dispatchStatic(int id, Object... args)
    {
        // Remainder 32 binds an existing View, 33 inflates from an inflater alone, and 34 inflates
        // with parent and attach flag. Any other id returns null.
        switch (id % (0xbe4e639f ^ DispatchKey.value()))
        {
            case 32:
                return bind((View) args[0]);
            case 33:
                return inflate((LayoutInflater) args[0]);
            case 34:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    /**
     * Sets the view model for the screen
     * @param viewModel View model to set for the screen
     */
    public abstract void setViewModel(@Nullable OnboardingSensorReadingsTextVersionViewModel viewModel);

    /**
     * Routes a call by its numeric id
     */
    public Object dispatch(int id, Object... args)
    {
        // Only remainder 29 returns the view model; other ids return null.
        switch (id % (0xbe4e639f ^ DispatchKey.value()))
        {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Gets the view model set for the screen
     * @return OnboardingSensorReadingsTextVersionViewModel set for the screen
     */
    @Nullable
    public OnboardingSensorReadingsTextVersionViewModel getViewModel()
    {
        // May return null before setViewModel has run.
        return viewModel;
    }
}
