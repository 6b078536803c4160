/*
 * Abstract data-binding base for a dialog layout with a constraint root, a title and a message
 * text, positive and negative buttons, and a bindable TransmitterCancelSearchDialogViewModel. The
 * constructor just stores the view references supplied by a concrete subclass. Static inflate and
 * bind helpers go through ViewDataBinding with the layout id from ResourceIds53 and the default
 * DataBindingComponent, casting the result to this type. setViewModel is implemented by the
 * subclass, and getViewModel returns the field as stored.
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

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for transmitter cancel search dialog.
 */
public abstract class TransmitterCancelSearchBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton negativeButton;
    /**
     * Not set in the constructor, so it is null until a subclass's setViewModel assigns it.
     */
    @Bindable({})
    public TransmitterCancelSearchDialogViewModel viewModel;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public TransmitterCancelSearchBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            MaterialButton positiveButton,
            MaterialButton negativeButton,
            TextView titleText,
            TextView messageText,
            ConstraintLayout rootLayout) {
        // The superclass takes the component, root view and observable local field count before
        // the view fields are assigned.
        super(dataBindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable TransmitterCancelSearchDialogViewModel viewModel);

    @Nullable
    public TransmitterCancelSearchDialogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and attachToRoot false, leaving the root view detached.
     */
    @NonNull
    public static TransmitterCancelSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (TransmitterCancelSearchBinding) ViewDataBinding.inflateInternal(
            inflater,
            ResourceIds53.transmitterCancelSearchLayout,
            null,
            false,
            defaultComponent
        );
    }

    /**
     * When attachToRoot is true the inflated views are added to root; otherwise nothing is
     * attached.
     */
    @NonNull
    public static TransmitterCancelSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (TransmitterCancelSearchBinding) ViewDataBinding.inflateInternal(
            inflater,
            ResourceIds53.transmitterCancelSearchLayout,
            root,
            attachToRoot,
            defaultComponent
        );
    }

    /**
     * Wraps an already inflated view of this layout instead of creating new views.
     */
    public static TransmitterCancelSearchBinding bind(@NonNull View view) {
        return (TransmitterCancelSearchBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            ResourceIds53.transmitterCancelSearchLayout
        );
    }
}
