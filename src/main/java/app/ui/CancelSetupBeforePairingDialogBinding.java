/*
 * Exposes the views of a cancel-setup dialog layout, plus a bindable view model, and creates the
 * binding by inflating or binding that layout. The static inflate and bind entry points all funnel
 * through dispatchStatic. It reduces an operation code and picks a case that calls ViewDataBinding
 * with ResourceIds53.layoutResId and the default DataBindingComponent. The view model is written
 * through the abstract setViewModel and read back through dispatchInternal.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CancelSetupBeforePairingDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public G7PensCancelSetupBeforePairingDialogViewModel viewModel;

    /**
     * Argument order fixes the field wiring: the ConstraintLayout becomes rootLayout, the two
     * buttons become primaryButton then secondaryButton, and the two TextViews become titleText
     * then bodyText.
     */
    public CancelSetupBeforePairingDialogBinding(Object _bindingComponent, View root, int _localFieldCount, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.frame = frameLayout;
        this.titleText = textView;
        this.bodyText = textView2;
    }

    @NonNull
    public static CancelSetupBeforePairingDialogBinding inflate(@NonNull LayoutInflater _inflater) {
        return (CancelSetupBeforePairingDialogBinding) dispatchStatic(440889, _inflater);
    }

    @NonNull
    public static CancelSetupBeforePairingDialogBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CancelSetupBeforePairingDialogBinding) dispatchStatic(600088, _inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static CancelSetupBeforePairingDialogBinding bind(@NonNull View view) {
        return (CancelSetupBeforePairingDialogBinding) dispatchStatic(73508, view);
    }

    /**
     * Any code that reduces to no case returns null, so the casting inflate and bind methods then
     * also return null rather than throwing.
     */
    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) __args[0];
                // Attaches a binding to a view that already exists, for example one inflated
                // elsewhere, instead of creating new views.
                return (CancelSetupBeforePairingDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutResId);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) __args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the
                // binding's root view to a hierarchy itself.
                return (CancelSetupBeforePairingDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) __args[0];
                ViewGroup root = (ViewGroup) __args[1];
                // Unboxing needs a non-null Boolean; the three-argument inflate supplies one
                // through Boolean.valueOf.
                boolean attachToRoot = (Boolean) __args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (CancelSetupBeforePairingDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, root, attachToRoot, defaultComponent);
            }
            default:
                return null;
        }
    }

    /**
     * getViewModel reads the viewModel field, so a subclass implementing this must assign that
     * field for the two to agree.
     */
    public abstract void setViewModel(@Nullable G7PensCancelSetupBeforePairingDialogViewModel vm);

    @Nullable
    public G7PensCancelSetupBeforePairingDialogViewModel getViewModel() {
        return (G7PensCancelSetupBeforePairingDialogViewModel) dispatchInternal(893987);
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    /**
     * Only case 29 is handled, returning the viewModel field; every other reduced code yields
     * null.
     */
    private Object dispatchInternal(int __op, Object... __args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }
}
