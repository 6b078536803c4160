/*
 * Data binding for a battery optimization screen. It holds the views of the inflated layout (two
 * guidelines, two buttons, title, body and footer text, an icon and a toolbar) plus a bindable
 * view model. The static inflate and bind methods and getViewModel each pass a fixed id to a
 * switch, which picks its case from the id's remainder against a divisor computed from
 * RandomSource.nextInt3(). The cases either build the binding from ResourceIds53.layoutId with the
 * default DataBindingComponent or return the stored view model; an id that matches no case gives
 * null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because a concrete subclass must supply setViewModel; the static factory paths cast
 * whatever ViewDataBinding produces to this type.
 */
public abstract class BatteryOptimizationBinding2 extends ViewDataBinding {

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * The Bindable annotation lists no dependencies; getViewModel reads this field through
     * dispatchInternal rather than directly.
     */
    @Bindable({})
    public BatteryOptimizationViewModel viewModel;

    /**
     * The views arrive already resolved, so each field is set once here and stays final
     * afterwards.
     */
    public BatteryOptimizationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline topGuideline, MaterialButton primaryButton, TextView titleText, ImageView icon, TextView bodyText,
            TextView footerText, MaterialButton secondaryButton, Toolbar toolbar, Guideline bottomGuideline) {
        // The base class is built first from the component, root view and count of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.icon = icon;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setViewModel(@Nullable BatteryOptimizationViewModel viewModel);

    @Nullable
    public BatteryOptimizationViewModel getViewModel() {
        // Returns whatever dispatchInternal yields for this id, cast to the view model type; that
        // is null when no case matches, as the Nullable annotation allows.
        return (BatteryOptimizationViewModel) this.dispatchInternal(244949);
    }

    @NonNull
    public static BatteryOptimizationBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form neither takes a parent nor attaches; its case passes null and
        // false to inflateInternal.
        return (BatteryOptimizationBinding2) dispatchStatic(600087, inflater);
    }

    @NonNull
    public static BatteryOptimizationBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed into the varargs array, and the matching case reads the three
        // arguments back in this order.
        return (BatteryOptimizationBinding2) dispatchStatic(979714, inflater, parent, attachToParent);
    }

    public static BatteryOptimizationBinding2 bind(@NonNull View view) {
        // Binds to a view already inflated from the layout instead of inflating a new one.
        return (BatteryOptimizationBinding2) dispatchStatic(416396, view);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Only remainders 32, 33 and 34 do any work, so each factory id must land on one of them;
        // any other id returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                // The given view is bound against ResourceIds53.layoutId with the default
                // component.
                return (BatteryOptimizationBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (BatteryOptimizationBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, component);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attach = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // attach is unboxed from args[2], so a null there would throw
                // NullPointerException.
                return (BatteryOptimizationBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, parent, attach, component);
            }
            default:
                return null;
        }
    }

    private Object dispatchInternal(int i, Object... args) {
        // Only remainder 29 returns the stored view model.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }
}
