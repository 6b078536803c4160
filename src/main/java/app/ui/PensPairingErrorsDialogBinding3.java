/*
 * Data-binding holder for the pens pairing errors dialog layout, exposing its button, text views,
 * frame, root and button container, plus a bindable view model. The static inflate and bind
 * methods pass their arguments with an operation code to dispatchStatic. That switch calls the
 * ViewDataBinding bind or inflate helper for ResourceIds53.pensPairingErrorsDialog with the
 * default component. The instance getter works the same way: getViewModel goes through
 * runBindingOperation, whose one case returns the viewModel field. Writing that field is left to
 * subclasses via the abstract setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PensPairingErrorsDialogBinding3 extends ViewDataBinding {

    /**
     * Read only by runBindingOperation; it stays null until a subclass's setViewModel stores a
     * value.
     */
    @Bindable({})
    public G7PensPairingErrorsDialogViewModel viewModel;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * The parameter order differs from the field order: contentFrame comes before rootLayout here,
     * so callers must follow the constructor's order, not the declarations.
     */
    public PensPairingErrorsDialogBinding3(
        Object dataBindingComponent,
        View view,
        int numRequiredFields,
        MaterialButton actionButton,
        TextView messageText,
        FrameLayout contentFrame,
        ConstraintLayout rootLayout,
        TextView titleText,
        LinearLayout buttonContainer
    ) {
        super(dataBindingComponent, view, numRequiredFields);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
    }

    // Routes an operation code to the matching bind or inflate call
    public static Object dispatchStatic(int code, Object... params) {
        PensPairingErrorsDialogBinding3 binding;
        // The remainder of the code modulo a constant XORed with RandomSource.nextInt3() picks the
        // case; anything other than 32, 33 or 34 returns null, which the entry points return as
        // is.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                // params are cast by position, so case 32 expects exactly one View at index 0.
                View view = (View) params[0];
                binding = (PensPairingErrorsDialogBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.pensPairingErrorsDialog);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) params[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attach false leaves the inflated root unattached; the caller
                // adds it to a view hierarchy.
                binding = (PensPairingErrorsDialogBinding3) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.pensPairingErrorsDialog, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) params[0];
                ViewGroup parent = (ViewGroup) params[1];
                // Unboxing throws NullPointerException if a null Boolean sits at index 2.
                boolean attachToParent = (Boolean) params[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (PensPairingErrorsDialogBinding3) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.pensPairingErrorsDialog, parent, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    @NonNull
    public static PensPairingErrorsDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
        return (PensPairingErrorsDialogBinding3) dispatchStatic(36771, inflater);
    }

    @NonNull
    public static PensPairingErrorsDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (PensPairingErrorsDialogBinding3) dispatchStatic(110248, inflater, parent, attachToParent);
    }

    public static PensPairingErrorsDialogBinding3 bind(@NonNull View view) {
        return (PensPairingErrorsDialogBinding3) dispatchStatic(61262, view);
    }

    private Object runBindingOperation(int code, Object... params) {
        // Only remainder 29 yields the field; every other code returns null, which callers cannot
        // tell apart from an unset view model.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Abstract because this class only reads viewModel; each subclass decides how the value is
     * stored and bound.
     */
    public abstract void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel viewModel);

    @Nullable
    public G7PensPairingErrorsDialogViewModel getViewModel() {
        // Null can mean either that no view model was set or that the code did not reach case 29.
        return (G7PensPairingErrorsDialogViewModel) runBindingOperation(502115);
    }

    public Object dispatch(int code, Object... params) {
        return runBindingOperation(code, params);
    }
}
