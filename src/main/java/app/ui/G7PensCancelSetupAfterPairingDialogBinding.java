/*
 * Declares the abstract binding for a cancel-setup dialog shown after pairing. It holds a
 * container, two buttons and two text views supplied by a subclass constructor, plus the bound
 * view model. The static inflate and bind methods all go through one static dispatcher, which
 * builds the binding from the dialog's layout resource with the default DataBindingComponent. The
 * instance dispatcher serves the view-model getter. In both dispatchers, an opcode whose remainder
 * matches no case yields null. Subclasses supply setViewModel.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensCancelSetupAfterPairingDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * This class never assigns the field; writing it is left to the subclass's setViewModel.
     */
    @Bindable({})
    public G7PensCancelSetupAfterPairingDialogViewModel viewModel;

    /**
     * The views arrive already found by the caller, so this constructor only stores them after the
     * base class is set up.
     */
    public G7PensCancelSetupAfterPairingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, MaterialButton firstButton, MaterialButton secondButton, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(@Nullable G7PensCancelSetupAfterPairingDialogViewModel g7PensCancelSetupAfterPairingDialogViewModel);

    @Nullable
    public G7PensCancelSetupAfterPairingDialogViewModel getViewModel() {
        return (G7PensCancelSetupAfterPairingDialogViewModel) dispatch(563345);
    }

    // Runs the operation selected by the opcode; the divisor is only known at run time.
    private Object dispatch(int w, Object... args) {
        switch (w % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the field as it stands, which is null until a subclass has set it.
                return viewModel;

        }
        return null;
    }

    public Object dispatchCall(int w, Object... args) {
        return dispatch(w, args);
    }

    @NonNull
    public static G7PensCancelSetupAfterPairingDialogBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return (G7PensCancelSetupAfterPairingDialogBinding) dispatchStatic(685809, inflater);
    }

    @NonNull
    public static G7PensCancelSetupAfterPairingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return (G7PensCancelSetupAfterPairingDialogBinding) dispatchStatic(269446, inflater, root, attachToRoot);
    }

    public static G7PensCancelSetupAfterPairingDialogBinding bind(@NonNull View view
    ) {
        return (G7PensCancelSetupAfterPairingDialogBinding) dispatchStatic(612332, view);
    }

    // Binds or inflates the dialog layout as selected by the opcode.
    public static Object dispatchStatic(int w, Object... args) {
        G7PensCancelSetupAfterPairingDialogBinding ret = null;

        switch (w % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) args[0];

                // Binds to a view already inflated from this layout. The cast holds only if the
                // layout resource maps to this binding class.
                ret = (G7PensCancelSetupAfterPairingDialogBinding)
                        ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.g7PensCancelSetupAfterPairingDialog);
                break;

            case 33:
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();

                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view to a hierarchy itself.
                ret = (G7PensCancelSetupAfterPairingDialogBinding)
                        ViewDataBinding.inflateInternal(inflater, ResourceIds53.g7PensCancelSetupAfterPairingDialog, null, false, component);
                break;

            case 34:
                LayoutInflater i = (LayoutInflater) args[0];
                ViewGroup vg = (ViewGroup) args[1];
                boolean b = (boolean) args[2];

                // Reuses the component variable declared in the previous case, because all cases
                // of a switch share one scope.
                component = DataBindingUtil.getDefaultComponent();

                ret = (G7PensCancelSetupAfterPairingDialogBinding)
                        ViewDataBinding.inflateInternal(i, ResourceIds53.g7PensCancelSetupAfterPairingDialog, vg, b, component);
                break;

            default:
                // The null reaches inflate and bind callers unchanged.
                ret = null;
                break;
        }
        return ret;
    }

}
