/*
 * Data-binding wrapper for a layout that holds one TextView and a FollowerRowState view model. The
 * static inflate and bind methods go through dispatchStatic, which calls the ViewDataBinding
 * helpers with ResourceIds53.layoutId and the default binding component. getViewModel and dispatch
 * go through handle. Each dispatcher takes the selector modulo a value built from a constant and
 * RandomSource.nextInt3(), and a remainder that matches no case yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActiveDeviceBinding extends ViewDataBinding {
    @Bindable({})
    public FollowerRowState viewModel;
    @NonNull
    public final TextView deviceNameView;

    public ActiveDeviceBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.deviceNameView = textView;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static ActiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActiveDeviceBinding) dispatchStatic(391905, inflater);
    }

    @NonNull
    public static ActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ActiveDeviceBinding) dispatchStatic(306184, inflater, viewGroup, z);
    }

    public abstract void setViewModel(@Nullable FollowerRowState followerRowState);

    public static ActiveDeviceBinding bind(@NonNull View view) {
        return (ActiveDeviceBinding) dispatchStatic(1089926, view);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds a view that is already inflated, so args[0] must be that View.
                return (ActiveDeviceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds53.layoutId);
            case 33:
                // Inflates with no parent and without attaching it, so the caller has to add the
                // root view itself.
                return (ActiveDeviceBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // args[2] is unboxed from Boolean, so a null attach flag would throw
                // NullPointerException.
                return (ActiveDeviceBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds53.layoutId, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
        }
        return null;
    }

    @Nullable
    public FollowerRowState getViewModel() {
        return (FollowerRowState) handle(1053185);
    }

    public Object dispatch(int i, Object... obj) {
        return handle(i, obj);
    }
}
