/*
 * Binds the views of the LayoutIds.cor_check_layout layout to a CorCheckRemoveSensorViewModel. The
 * static inflate and bind methods route through dispatchStatic, which calls
 * ViewDataBinding.inflateInternal or bind with that layout and the default binding component.
 * getViewModel reads the field through dispatchGet. Each dispatcher picks its branch from the code
 * modulo a value mixed with RandomSource.nextInt3() and yields null when nothing matches.
 * setViewModel is abstract, so a concrete subclass decides how the view model reaches the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CorCheckRemoveSensorBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final MaterialButton dismissButton;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable({})
    public CorCheckRemoveSensorViewModel viewModel;
    @NonNull
    public final TextView detailView;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 34:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup vg = (ViewGroup) args[1];
                Boolean bool = (Boolean) args[2];
                // With attachToRoot true the inflated view is added to vg. Otherwise vg only
                // supplies layout parameters.
                return (CorCheckRemoveSensorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cor_check_layout, vg, bool.booleanValue(), DataBindingUtil.getDefaultComponent());
            case 33:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                // There is no parent, so the root view gets no parent layout parameters and is not
                // attached anywhere.
                return (CorCheckRemoveSensorBinding) ViewDataBinding.inflateInternal(inflater2, LayoutIds.cor_check_layout, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            case 32:
                View v = (View) args[0];
                // Wraps an already inflated view instead of creating one, checked against the same
                // layout id.
                return (CorCheckRemoveSensorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, LayoutIds.cor_check_layout);
            default:
                return null;
        }
    }

    private Object dispatchGet(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static CorCheckRemoveSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller attaches the returned root itself.
        return (CorCheckRemoveSensorBinding) dispatchStatic(1077681, inflater);
    }

    @NonNull
    public static CorCheckRemoveSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CorCheckRemoveSensorBinding) dispatchStatic(1004206, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static CorCheckRemoveSensorBinding bind(@NonNull View view) {
        return (CorCheckRemoveSensorBinding) dispatchStatic(747038, view);
    }

    /**
     * Parameter order differs from the field declaration order, so callers must pass the views in
     * exactly this position order. obj, root and localFieldCount go to ViewDataBinding unchanged.
     */
    public CorCheckRemoveSensorBinding(Object obj, View root, int localFieldCount, MaterialButton primaryButton, ImageView icon, TextView titleView, TextView messageView, TextView subtitleView, TextView labelView, TextView hintView, TextView actionView, TextView detailView, MaterialButton dismissButton) {
        super(obj, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.titleView = titleView;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.detailView = detailView;
        this.dismissButton = dismissButton;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }

    public abstract void setViewModel(@Nullable CorCheckRemoveSensorViewModel corCheckRemoveSensorViewModel);

    @Nullable
    public CorCheckRemoveSensorViewModel getViewModel() {
        // Reads the field through dispatchGet with no arguments. null comes back when the branch
        // does not match or no view model is set.
        return (CorCheckRemoveSensorViewModel) dispatchGet(208211, new Object[0]);
    }
}
