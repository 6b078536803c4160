/*
 * View binding for the onboarding sensor-readings layout; it holds a reference to each view in
 * that layout and to the screen's view model. The static inflate and bind methods pass fixed codes
 * to staticDispatch, which builds the binding through ViewDataBinding with the default
 * DataBindingComponent and ResourceIds53.ONBOARDING_SENSOR_READINGS. getViewModel reads the field
 * through dispatch, and a concrete subclass supplies setViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingSensorReadingsBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable({})
    public OnboardingSensorReadingsViewModel viewModel;

    /**
     * The view arguments come in a different order from the field declarations. Callers must
     * follow this parameter order, because several parameters share a type and a mix-up would not
     * be caught at compile time.
     */
    public OnboardingSensorReadingsBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText,
            AppBarLayout appBarLayout, TextView bodyText, MaterialButton actionButton,
            ImageView iconImage, NestedScrollView scrollView, TextView footerText,
            Toolbar toolbar, CardView cardView, ImageView secondaryImage, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.appBarLayout = appBarLayout;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.secondaryImage = secondaryImage;
        this.hintText = hintText;
    }

    /**
     * Case 29 returns the view model; any other remainder gives null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 29:
                // getViewModel
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static OnboardingSensorReadingsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (OnboardingSensorReadingsBinding2) staticDispatch(587841, inflater);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * root and attachToRoot are passed to the layout inflation unchanged; with attachToRoot true,
     * the new views are added to root.
     */
    @NonNull
    public static OnboardingSensorReadingsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (OnboardingSensorReadingsBinding2) staticDispatch(587842, inflater, root, attachToRoot);
    }

    /**
     * Wraps an already inflated view of this layout instead of creating new views.
     */
    public static OnboardingSensorReadingsBinding2 bind(@NonNull View view) {
        return (OnboardingSensorReadingsBinding2) staticDispatch(575594, view);
    }

    @Nullable
    public OnboardingSensorReadingsViewModel getViewModel() {
        return (OnboardingSensorReadingsViewModel) dispatch(1053185);
    }

    /**
     * Case 32 binds an existing view, case 33 inflates with no parent, and case 34 inflates with
     * the given parent and flag. Any other remainder returns null.
     */
    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 32: {
                // bind
                View view = (View) args[0];
                return (OnboardingSensorReadingsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.ONBOARDING_SENSOR_READINGS);
            }
            case 33: {
                // inflate
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (OnboardingSensorReadingsBinding2) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.ONBOARDING_SENSOR_READINGS, null, false, component);
            }
            case 34: {
                // inflate with parent and attach flag
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // args[2] must be a Boolean; unboxing a null here throws.
                boolean attachToRoot = (boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (OnboardingSensorReadingsBinding2) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.ONBOARDING_SENSOR_READINGS, root, attachToRoot, component);
            }
            default:
                return null;
        }
    }

    /**
     * Implemented by a concrete subclass, which decides how the new model reaches the views.
     */
    public abstract void setViewModel(@Nullable OnboardingSensorReadingsViewModel viewModel);
}
