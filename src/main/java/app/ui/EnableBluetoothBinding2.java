/*
 * Data-binding base for the enable-Bluetooth screen. It holds the eight views of layout
 * ResourceIds53.layoutRes, a bindable EnableBluetoothViewModel, and the static inflate and bind
 * entry points. The constructor passes the binding component, root view and local-field count to
 * ViewDataBinding, then stores each view. Subclasses supply setViewModel. getViewModel and the
 * factory methods go through instance and static dispatchers that pick a case from a keyed
 * remainder of the method id, and every static case uses DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EnableBluetoothBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton enableButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only outside this class, through setViewModel in a subclass, and null until then.
     * Here it is read only by dispatch case 29.
     */
    @Bindable({})
    public EnableBluetoothViewModel mViewModel;

    /**
     * The view arguments must arrive in this exact order. _localFieldCount tells ViewDataBinding
     * how many observable local fields to track.
     */
    public EnableBluetoothBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialButton enableButton, TextView titleText, ImageView iconImage, TextView messageText, NestedScrollView contentScroll, MaterialButton skipButton, AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableButton = enableButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.contentScroll = contentScroll;
        this.skipButton = skipButton;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    // Selects the member body by the method id reduced by the runtime key
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return mViewModel;
        }
        // Ids that reduce to no case return null, which getViewModel then returns as a null model.
        return null;
    }

    public abstract void setViewModel(@Nullable EnableBluetoothViewModel viewModel);

    @Nullable
    public EnableBluetoothViewModel getViewModel() {
        return (EnableBluetoothViewModel) dispatch(502115);
    }

    @NonNull
    public static EnableBluetoothBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The case 33 body fits this form: it inflates with no parent and does not attach.
        return (EnableBluetoothBinding2) dispatchStatic(967467, inflater);
    }

    @NonNull
    public static EnableBluetoothBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot only has an effect when a parent is given, and then the
        // inflated view is added to it.
        return (EnableBluetoothBinding2) dispatchStatic(159232, inflater, root, attachToRoot);
    }

    public static EnableBluetoothBinding2 bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must come
        // from ResourceIds53.layoutRes.
        return (EnableBluetoothBinding2) dispatchStatic(391904, view);
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                return ViewDataBinding.bind(
                        DataBindingUtil.getDefaultComponent(),
                        (View) args[0],
                        ResourceIds53.layoutRes);
            case 33:
                // A null parent with false means the inflated root is not attached, and its layout
                // params are not resolved against any parent.
                return ViewDataBinding.inflateInternal(
                        (LayoutInflater) args[0],
                        ResourceIds53.layoutRes,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent());
            case 34:
                return ViewDataBinding.inflateInternal(
                        (LayoutInflater) args[0],
                        ResourceIds53.layoutRes,
                        (ViewGroup) args[1],
                        (Boolean) args[2],
                        DataBindingUtil.getDefaultComponent());
        }
        // Unmatched ids return null, and the public factory methods cast and return that null
        // unchanged.
        return null;
    }

    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
