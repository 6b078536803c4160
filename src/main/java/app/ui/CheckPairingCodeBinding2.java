/*
 * Data binding for the layout with id ResourceIds53.layoutResId. It holds final references to that
 * layout's divider, Compose host, text views, button, icon, scroll view and toolbar, plus a
 * bindable CheckPairingCodeViewModel. The static inflate and bind methods pass the inflater or
 * root view to dispatchBinding, whose branches call ViewDataBinding with the default
 * DataBindingComponent. setViewModel is left to a concrete subclass, and getViewModel reads the
 * field through dispatchInternal.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CheckPairingCodeBinding2 extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable({})
    public CheckPairingCodeViewModel viewModel;

    /**
     * Receives views already found in the inflated layout. obj and localFieldCount go unchanged to
     * ViewDataBinding.
     */
    public CheckPairingCodeBinding2(Object obj, View root, int localFieldCount, View div, ComposeView comp, TextView label, MaterialButton action, TextView body, AppCompatImageView icon, TextView first, TextView second, TextView third, NestedScrollView scroll, Toolbar toolbar) {
        super(obj, root, localFieldCount);
        this.divider = div;
        this.composeView = comp;
        this.labelText = label;
        this.actionButton = action;
        this.bodyText = body;
        this.iconImage = icon;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.scrollView = scroll;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by a concrete subclass; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable CheckPairingCodeViewModel viewModel);

    @NonNull
    public static CheckPairingCodeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (CheckPairingCodeBinding2) dispatchBinding(428643, inflater);
    }

    @NonNull
    public static CheckPairingCodeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return (CheckPairingCodeBinding2) dispatchBinding(955222, inflater, container, attach);
    }

    /**
     * Wraps a view tree already inflated from the same layout instead of inflating a new one.
     */
    public static CheckPairingCodeBinding2 bind(@NonNull View view) {
        return (CheckPairingCodeBinding2) dispatchBinding(796022, view);
    }

    // The operation code is reduced by a runtime key to pick the branch.
    public static Object dispatchBinding(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View root = (View) args[0];
                int layoutResId = ResourceIds53.layoutResId;
                // ViewDataBinding.bind resolves the binding for this root view and layout id. The
                // cast assumes the result is this type.
                return (CheckPairingCodeBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, layoutResId);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // A null parent and a false attach match the single-argument inflate.
                return (CheckPairingCodeBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, null, false, component);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                boolean attach = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (CheckPairingCodeBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, container, attach, component);
            }
            default:
                return null;
        }
    }

    @Nullable
    public CheckPairingCodeViewModel getViewModel() {
        return (CheckPairingCodeViewModel) dispatchInternal(1187891);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // This is the only branch in dispatchInternal. Any other remainder returns null,
                // and so does a model that was never set.
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
