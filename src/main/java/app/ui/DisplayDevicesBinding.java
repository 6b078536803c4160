/*
 * Data-binding class for the display-devices layout. It holds final references to the layout's
 * views and a bindable view model. Instances come from the static inflate and bind methods, which
 * route through dispatchStatic using DataBindingUtil's default component and the
 * ResourceIds53.layoutDisplayDevices layout id. getViewModel reads the field through the instance
 * dispatch, while a concrete subclass supplies setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.DisplayDevicesViewModel;

/**
 * The ViewDataBinding class for the display devices layout.
 * Handles binding of views and data in the layout
 */
public abstract class DisplayDevicesBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView subtitleView;
    /**
     * Unlike the views this field is not final; it stays null until a model is set, so
     * getViewModel can return null.
     */
    @Bindable({})
    public DisplayDevicesViewModel viewModel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView deviceNameView;
    @NonNull
    public final ImageView logoView;

    /**
     * Views are matched to fields by position only; swapping two of the TextView arguments (title,
     * description, subtitle, deviceName, status) still compiles but binds the wrong view to each
     * field.
     */
    public DisplayDevicesBinding(Object obj, View view, int i, Guideline guideLine, ConstraintLayout constraintLayout,
                                 TextView title, ImageView logo, Button button, TextView description, NestedScrollView scrollView,
                                 TextView subtitle, TextView deviceName, TextView status, View view2) {
        super(obj, view, i);
        this.guideline = guideLine;
        this.rootLayout = constraintLayout;
        this.titleView = title;
        this.logoView = logo;
        this.continueButton = button;
        this.descriptionView = description;
        this.scrollView = scrollView;
        this.subtitleView = subtitle;
        this.deviceNameView = deviceName;
        this.statusView = status;
        this.divider = view2;
    }

    @NonNull
    public static DisplayDevicesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a divisor of 12,246, key 477627 leaves 33: inflate with no parent and no attaching.
        return (DisplayDevicesBinding) dispatchStatic(477627, layoutInflater);
    }

    @NonNull
    public static DisplayDevicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Key 61264 leaves 34, which passes the caller's parent and attach flag through.
        return (DisplayDevicesBinding) dispatchStatic(61264, layoutInflater, viewGroup, z);
    }

    public static DisplayDevicesBinding bind(@NonNull View view) {
        // Key 563348 leaves 32, which binds a view that is already inflated instead of inflating a
        // new one.
        return (DisplayDevicesBinding) dispatchStatic(563348, view);
    }

    // Selects the static handler by the entry key.
    public static Object dispatchStatic(int entryPoint, Object... args) {
        // A key whose remainder matches no case returns null, and the public methods cast that
        // null without error.
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 32:
                View view = (View) args[0];
                return (DisplayDevicesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutDisplayDevices);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent and attach false, the new root is never added to a container;
                // the caller must add it.
                return (DisplayDevicesBinding) ViewDataBinding.inflateInternal((LayoutInflater) layoutInflater, ResourceIds53.layoutDisplayDevices, (ViewGroup) null, false, component);
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // The attach flag must be a Boolean; a null value fails when unboxed.
                boolean z = (boolean) args[2];
                component = DataBindingUtil.getDefaultComponent();
                return (DisplayDevicesBinding) ViewDataBinding.inflateInternal((LayoutInflater) layoutInflater2, ResourceIds53.layoutDisplayDevices, (ViewGroup) viewGroup, z, component);
            default:
                return null;
        }
    }

    // Selects the handler by the entry key.
    private Object dispatch(int entryPoint, Object... args) {
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public DisplayDevicesViewModel getViewModel() {
        // Key 930725 leaves 29 with a divisor of 12,246, the only instance case, which returns the
        // field.
        return (DisplayDevicesViewModel) dispatch(930725);
    }

    /**
     * Sets the device page view model
     *
     * @param displayDevicesViewModel View model which contains display_devices related information.
     */
    public abstract void setViewModel(@Nullable DisplayDevicesViewModel displayDevicesViewModel);

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }

}
