/*
 * Data-binding class for a dialog layout with a title, a message, confirm and cancel buttons, and
 * a bindable view-model field. The static inflate and bind methods pass a code and arguments to
 * dispatchStatic. It reduces the code by a divisor derived from DispatchKey and calls the matching
 * ViewDataBinding helper with LayoutIds.editPairingCodeDialog and the default binding component.
 * getViewModel reads the field through the instance handler in the same way, and setViewModel is
 * left abstract.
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

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class EditPairingCodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;
    /**
     * Holds the bound model; getViewModel reads it back through handle rather than directly.
     */
    @Bindable({})
    public ObservableBulkDataLogger viewModel;

    private Object handle(int op, Object... args) {
        // A remainder that matches no case yields null, so an unmatched code reads the same as an
        // unset view model.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x1D:
                return viewModel;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x20:
                // Binds to a view that is already inflated; the cast throws ClassCastException if
                // the library returns a binding of another class.
                return (EditPairingCodeDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        (View)args[0], LayoutIds.editPairingCodeDialog);
            case 0x21: {
                // Inflates with no parent and without attaching, so the caller must add the root
                // view to a hierarchy itself.
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (EditPairingCodeDialogBinding)ViewDataBinding.inflateInternal((LayoutInflater)args[0],
                        LayoutIds.editPairingCodeDialog, null, false, defaultComponent);
            }
            case 0x22: {
                LayoutInflater layoutInflater = (LayoutInflater)args[0];
                ViewGroup viewGroup = (ViewGroup)args[1];
                // The third argument must be a Boolean; a null here throws NullPointerException on
                // unboxing.
                boolean attachToParent = (Boolean)args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (EditPairingCodeDialogBinding)ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.editPairingCodeDialog, viewGroup, attachToParent, defaultComponent);
            }
            // Unmatched codes return null, and the public factories below pass that null through
            // their cast unchanged.
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public EditPairingCodeDialogBinding(Object obj, View view, int i,
            ConstraintLayout constraintLayout,
            MaterialButton materialButton,
            MaterialButton materialButton2,
            TextView textView,
            TextView textView2) {
        // ViewDataBinding receives the binding component, the root view and the count passed as
        // the third argument.
        super(obj, view, i);
        this.root = constraintLayout;
        // Argument order matters: the first button is stored as confirm and the second as cancel,
        // and the first text view is the title and the second the message.
        this.confirmButton = materialButton;
        this.cancelButton = materialButton2;
        this.titleView = textView;
        this.messageView = textView2;
    }

    @NonNull
    public static EditPairingCodeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Sends the inflater alone with a fixed code; the resulting binding has no parent.
        return (EditPairingCodeDialogBinding)dispatchStatic(0xDD3FD, layoutInflater);
    }

    @NonNull
    public static EditPairingCodeDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag is boxed so it can travel in the Object array; dispatchStatic unboxes it
        // again.
        return (EditPairingCodeDialogBinding)dispatchStatic(0xA471C, layoutInflater,
                viewGroup,
                Boolean.valueOf(z));
    }

    /**
     * Sends the view alone with a fixed code, so it must be the root of the dialog layout for the
     * library to bind it.
     */
    public static EditPairingCodeDialogBinding bind(@NonNull View view) {
        return (EditPairingCodeDialogBinding)dispatchStatic(0x2FF6, view);
    }

    @Nullable
    public ObservableBulkDataLogger getViewModel() {
        // Passes no arguments, so only the branch that reads the field can give a non-null result.
        return (ObservableBulkDataLogger)handle(0xC2573);
    }

    public abstract void setViewModel(
            @Nullable ObservableBulkDataLogger onboardingEditPairingCodeDialogViewModel);
}
