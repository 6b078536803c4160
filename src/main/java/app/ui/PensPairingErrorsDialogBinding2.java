/*
 * A data-binding class for a dialog layout about pen pairing errors. It holds typed references to
 * the title, message, container, content layout, button row and action button views, plus a
 * bindable view model. Instance lookups go through dispatch, and the static inflate and bind
 * helpers go through dispatchStatic. The inflating branches delegate to ViewDataBinding with the
 * layout id from ResourceIds53 and the default binding component, while setViewModel is left to a
 * concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PensPairingErrorsDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * The view model field is not final and only the getter reads it, so it stays null until a
     * model is assigned.
     */
    @Bindable({})
    public G7PensPairingErrorsDialogViewModel viewModel;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * The parameters arrive as title text, container frame, content layout, message text, button
     * row and action button. Callers must keep that order, because titleText and messageText share
     * the TextView type and swapping them would still compile.
     */
    public PensPairingErrorsDialogBinding2(Object component, View root, int id, 
                                             TextView text, FrameLayout frame,
                                             ConstraintLayout layout, TextView message, 
                                             LinearLayout linear, MaterialButton button) {
        // The superclass receives the component, root view and id before any view field is
        // assigned.
        super(component, root, id);
        this.titleText = text;
        this.container = frame;
        this.contentLayout = layout;
        this.messageText = message;
        this.buttonsLayout = linear;
        this.actionButton = button;
    }

    private Object dispatch(int code, Object... args) {
        Object returnValue = null;
        // The code is reduced modulo a divisor mixed with RandomSource.nextInt3(); remainders
        // other than the single case fall through and return null.
        int opCode = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opCode) {
            case 29:
                returnValue = viewModel;
                break;
            default:
                break;
        }
        return returnValue;
    }

    public abstract void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel model);

    public Object dispatchOp(int code, Object... args) {
        return dispatch(code, args);
    }

    @Nullable
    public G7PensPairingErrorsDialogViewModel getViewModel() {
        // The cast accepts null, so an unset model and an unmatched remainder both produce null.
        return (G7PensPairingErrorsDialogViewModel) dispatch(698051);
    }

    @NonNull
    public static PensPairingErrorsDialogBinding2 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean flag) {
        // The attach flag is boxed into the varargs here and unboxed again in the inflating
        // branch.
        return (PensPairingErrorsDialogBinding2) dispatchStatic(
            122494, inflater, group, Boolean.valueOf(flag));
    }

    @NonNull
    public static PensPairingErrorsDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // This overload passes only the inflater, so its branch must supply the parent and the
        // attach flag itself.
        return (PensPairingErrorsDialogBinding2) dispatchStatic(1004205, inflater);
    }

    public static PensPairingErrorsDialogBinding2 bind(@NonNull View view) {
        return (PensPairingErrorsDialogBinding2) dispatchStatic(942974, view);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object returnValue;
        // The same remainder scheme as dispatch selects among three binding routes; any other
        // remainder returns null.
        int opCode = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opCode) {
            case 34:
                // Inflates with the caller's parent and attach-to-parent flag. args must be the
                // inflater, the ViewGroup and the Boolean, in that order.
                returnValue = (PensPairingErrorsDialogBinding2) ViewDataBinding.inflateInternal(
                    (LayoutInflater) args[0], 
                    ResourceIds53.layout, 
                    ((ViewGroup) args[1]), 
                    ((Boolean) args[2]).booleanValue(), 
                    DataBindingUtil.getDefaultComponent());
                break;
            case 33:
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root to a view hierarchy itself.
                returnValue = (PensPairingErrorsDialogBinding2) ViewDataBinding.inflateInternal(
                    (LayoutInflater) args[0], 
                    ResourceIds53.layout, 
                    (ViewGroup) null, 
                    false, 
                    DataBindingUtil.getDefaultComponent());
                break;
            case 32:
                // Binds an already inflated view instead of inflating one; the view must come from
                // the same layout id.
                returnValue = (PensPairingErrorsDialogBinding2) ViewDataBinding.bind(
                    DataBindingUtil.getDefaultComponent(), 
                    (View) args[0], 
                    ResourceIds53.layout);
                break;
            default:
                returnValue = null;
                break;
        }
        return returnValue;
    }
}
