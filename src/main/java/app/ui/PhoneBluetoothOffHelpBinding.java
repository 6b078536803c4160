/*
 * Data-binding base class for the phone Bluetooth-off help layout. It holds the root
 * ConstraintLayout, a FrameLayout, title and body TextViews, an action MaterialButton and the
 * bindable view model. The static inflate and bind methods all go through routeFactory, whose
 * branches bind an existing view or inflate the layout, either detached or into a given parent.
 * getViewModel reads the field through route, while setting it is left to a concrete subclass,
 * which also receives the views through the constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PhoneBluetoothOffHelpBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Bindable with an empty list of dependent properties; it is read through getViewModel.
     */
    @Bindable({})
    public PhoneBluetoothOffHelpViewModel viewModel;

    /**
     * All factory cases use LayoutIds.phone_bluetooth_off_help and the default binding component. Unmatched
     * codes return null.
     */
    public static Object routeFactory(int emptyIndex, Object ... args) {
        // The view or inflater arguments arrive in args in the order each public method packs
        // them.
        switch(emptyIndex % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds to a view already inflated from this layout, and the cast requires the
                // produced binding to be a PhoneBluetoothOffHelpBinding.
                return (PhoneBluetoothOffHelpBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), ((View)args[0]), LayoutIds.phone_bluetooth_off_help);
            case 33:
                // Inflates with no parent and without attaching, so the caller must place the root
                // view itself.
                return (PhoneBluetoothOffHelpBinding)ViewDataBinding.inflateInternal(((LayoutInflater)args[0]), LayoutIds.phone_bluetooth_off_help, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // The parent and the attach flag come from args[1] and args[2], with the Boolean
                // unboxed for the call.
                return (PhoneBluetoothOffHelpBinding)ViewDataBinding.inflateInternal(((LayoutInflater)args[0]), LayoutIds.phone_bluetooth_off_help, ((ViewGroup)args[1]), ((Boolean)args[2]), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @NonNull
    public static PhoneBluetoothOffHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Packs the inflater alone into args[0], the shape the detached inflation branch reads.
        return (PhoneBluetoothOffHelpBinding)PhoneBluetoothOffHelpBinding.routeFactory(171477, new Object[]{layoutInflater});
    }

    @NonNull
    public static PhoneBluetoothOffHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Packs the inflater, the parent and the attach flag in that order, with attachToParent
        // boxed into a Boolean.
        return (PhoneBluetoothOffHelpBinding)PhoneBluetoothOffHelpBinding.routeFactory(391906, new Object[]{layoutInflater, viewGroup, attachToParent});
    }

    public static PhoneBluetoothOffHelpBinding bind(@NonNull View rootView) {
        // Wraps the root view so that routeFactory can cast args[0] back to View.
        return (PhoneBluetoothOffHelpBinding)PhoneBluetoothOffHelpBinding.routeFactory(440888, new Object[]{rootView});
    }

    private Object route(int code, Object... args) {
        switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the stored model, or null if none has been assigned.
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.route(code, args);
    }

    @Nullable
    public PhoneBluetoothOffHelpViewModel getViewModel() {
        return (PhoneBluetoothOffHelpViewModel)this.route(906233);
    }

    /**
     * Implemented by a concrete subclass; this base class never assigns viewModel itself.
     */
    public abstract void setViewModel(@Nullable PhoneBluetoothOffHelpViewModel viewModel);

    public PhoneBluetoothOffHelpBinding(Object _ref, View root0, int localFieldCount, ConstraintLayout root, FrameLayout frameLayout0, TextView titleText0, TextView bodyText0, MaterialButton actionButton0) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before the view references are stored.
        super(_ref, root0, localFieldCount);
        this.rootLayout = root;
        this.frameLayout = frameLayout0;
        this.titleText = titleText0;
        this.bodyText = bodyText0;
        this.actionButton = actionButton0;
    }
}
