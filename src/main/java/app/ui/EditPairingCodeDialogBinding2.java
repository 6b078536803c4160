/*
 * Declares a data-binding class for the pairing-code edit dialog layout. It holds typed references
 * to the layout's root, two buttons and three text views, plus a bindable view model. The static
 * inflate and bind methods resolve the concrete subclass through ViewDataBinding using the default
 * binding component and the layout id from ResourceIds53. Subclasses implement setViewModel to
 * push the model into the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class EditPairingCodeDialogBinding2 extends ViewDataBinding {

    /**
     * Read through getViewModel; it is null until setViewModel has been called.
     */
    @Bindable({})
    public EditPairingCodeDialogViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView errorText;

    public EditPairingCodeDialogBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
            TextView titleText, TextView bodyText, TextView errorText) {
        // The superclass records the binding component, root view and count of observed local
        // fields before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.errorText = errorText;
    }

    @NonNull
    public static EditPairingCodeDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return (EditPairingCodeDialogBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.editPairingCodeDialogLayout, null, false, defaultComponent);
    }

    @NonNull
    public static EditPairingCodeDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // When attachToParent is true, the inflated root is added to viewGroup; viewGroup may be
        // null only if attachToParent is false.
        return (EditPairingCodeDialogBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.editPairingCodeDialogLayout, viewGroup, attachToParent, defaultComponent);
    }

    public static EditPairingCodeDialogBinding2 bind(@NonNull View view) {
        // The view must be the root of the pairing-code dialog layout, since the binding is looked
        // up by that layout id.
        return (EditPairingCodeDialogBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.editPairingCodeDialogLayout);
    }

    @Nullable
    public EditPairingCodeDialogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable EditPairingCodeDialogViewModel editPairingCodeDialogViewModel);
}
