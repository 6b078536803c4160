/*
 * Data-binding class for the transmitter-already-paired layout. It keeps nine layout views as
 * final fields and a bindable view model. Its static inflate and bind entries send fixed codes to
 * dispatchStatic, which builds the binding through ViewDataBinding using the layout id from
 * ResourceIds53. getViewModel reads the field through an instance dispatcher, and setViewModel is
 * left abstract for subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class TransmitterAlreadyPairedBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Remains null until a subclass's setViewModel stores a value, and getViewModel returns
     * whatever is held here.
     */
    @Bindable({})
    public TransmitterAlreadyPairedViewModel viewModel;

    /**
     * Only the view references are kept here; the binding component, root view and local field
     * count are handled by ViewDataBinding.
     */
    public TransmitterAlreadyPairedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, TextView bodyText,
            ConstraintLayout firstLayout, ImageView iconImage, TextView statusText,
            MaterialButton actionButton, ConstraintLayout secondLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.firstLayout = firstLayout;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.secondLayout = secondLayout;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable TransmitterAlreadyPairedViewModel viewModel);

    // Selects the instance operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        // A reduced key of 29 returns the field, and every other key returns null.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public TransmitterAlreadyPairedViewModel getViewModel() {
        // Callers must handle null, which comes back both before any view model is set and when
        // the reduced key differs from 29.
        return (TransmitterAlreadyPairedViewModel) dispatchLocal(1151153);
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }

    @NonNull
    public static TransmitterAlreadyPairedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached hierarchy: the matching case passes a null parent and false for
        // attachToRoot.
        return (TransmitterAlreadyPairedBinding) dispatchStatic(1077681, inflater);
    }

    @NonNull
    public static TransmitterAlreadyPairedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; whether the result is attached is decided by attachToRoot, which is
        // unboxed in the three-argument case.
        return (TransmitterAlreadyPairedBinding) dispatchStatic(587842, inflater, root, attachToRoot);
    }

    public static TransmitterAlreadyPairedBinding bind(@NonNull View view) {
        // For views that are already inflated, bind wraps the existing hierarchy instead of
        // creating a new one.
        return (TransmitterAlreadyPairedBinding) dispatchStatic(1187894, view);
    }

    // Selects the static inflate/bind operation by the reduced operation code.
    public static Object dispatchStatic(int opCode, Object... args) {
        // The default branch returns null without assigning binding, so the public factories can
        // return null despite their @NonNull marking.
        TransmitterAlreadyPairedBinding binding;
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                binding = (TransmitterAlreadyPairedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.transmitterAlreadyPairedLayout);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (TransmitterAlreadyPairedBinding) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.transmitterAlreadyPairedLayout, null, false, component);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxing here throws NullPointerException if dispatchStatic is called directly
                // with a null third argument.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (TransmitterAlreadyPairedBinding) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.transmitterAlreadyPairedLayout, root, attachToRoot, component);
                break;
            }
            default:
                return null;
        }
        return binding;
    }
}
