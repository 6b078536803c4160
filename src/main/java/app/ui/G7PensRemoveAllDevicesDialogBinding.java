/*
 * Data binding for a dialog layout with a primary and a secondary text view and a bindable view
 * model. The static inflate and bind methods pass their arguments to routeStatic, which either
 * binds an existing view or inflates ResourceIds53.LAYOUT through ViewDataBinding using the
 * default binding component. getViewModel reads the viewModel field through route. setViewModel is
 * abstract, so a concrete subclass supplies how the model is stored and pushed to the views.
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

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogViewModel;

public abstract class G7PensRemoveAllDevicesDialogBinding extends ViewDataBinding {
    @Bindable({})
    public G7PensRemoveAllDevicesDialogViewModel viewModel;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public G7PensRemoveAllDevicesDialogBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static Object routeStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds a view tree that must already come from ResourceIds53.LAYOUT, using the
                // default binding component.
                return (G7PensRemoveAllDevicesDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.LAYOUT);
            case 33:
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view itself.
                return (G7PensRemoveAllDevicesDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.LAYOUT, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // objArr[2] is unboxed from Boolean and decides whether the inflated root is
                // attached to the parent in objArr[1].
                return (G7PensRemoveAllDevicesDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.LAYOUT, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @NonNull
    public static G7PensRemoveAllDevicesDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (G7PensRemoveAllDevicesDialogBinding) routeStatic(1053189, layoutInflater);
    }

    @NonNull
    public static G7PensRemoveAllDevicesDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (G7PensRemoveAllDevicesDialogBinding) routeStatic(49018, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static G7PensRemoveAllDevicesDialogBinding bind(@NonNull View view) {
        return (G7PensRemoveAllDevicesDialogBinding) routeStatic(1200140, view);
    }

    private Object route(int i, Object... objArr) {
        // The branch is chosen by the code modulo a divisor computed at runtime; unmatched
        // remainders return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the field as it is, so null until a view model has been assigned.
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    public abstract void setViewModel(@Nullable G7PensRemoveAllDevicesDialogViewModel g7PensRemoveAllDevicesDialogViewModel);

    @Nullable
    public G7PensRemoveAllDevicesDialogViewModel getViewModel() {
        return (G7PensRemoveAllDevicesDialogViewModel) route(269441, new Object[0]);
    }
}
