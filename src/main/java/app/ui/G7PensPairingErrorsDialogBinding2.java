/*
 * Holds the views of the pairing-errors dialog layout and its bindable view model. The static
 * inflate and bind entry points each pass a fixed code and their arguments to dispatchStatic. Its
 * cases call ViewDataBinding.bind or inflateInternal with the default data-binding component and
 * LayoutIds.g7PensPairingErrorsDialog. getViewModel reads the field through dispatchSwitch, and
 * concrete subclasses supply setViewModel.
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

public abstract class G7PensPairingErrorsDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Nullable and unassigned by the constructor, so getViewModel can return null until a value is
     * stored here.
     */
    @Bindable({})
    public G7PensPairingErrorsDialogViewModel viewModel;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: the first TextView becomes titleText and the
     * second bodyText, and frameLayout precedes constraintLayout. The int is handed to
     * ViewDataBinding unchanged.
     */
    public G7PensPairingErrorsDialogBinding2(Object obj, View view, int i, MaterialButton materialButton, TextView textView, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.button = materialButton;
        this.titleText = textView;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.bodyText = textView2;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static G7PensPairingErrorsDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (G7PensPairingErrorsDialogBinding2) dispatchStatic(330675, layoutInflater);
    }

    @NonNull
    public static G7PensPairingErrorsDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed because dispatchStatic takes Object varargs; the three-argument
        // case reads it back from objArr[2].
        return (G7PensPairingErrorsDialogBinding2) dispatchStatic(918484, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static G7PensPairingErrorsDialogBinding2 bind(@NonNull View view) {
        return (G7PensPairingErrorsDialogBinding2) dispatchStatic(942974, view);
    }

    /**
     * Dispatches on the remainder of i modulo a value XORed from SecureRandom6.getInt3(). An
     * unmatched remainder yields null, which the public wrappers return after casting.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 32:
                // Attaches a binding to an already inflated view instead of inflating; objArr[0]
                // must be that View.
                return (G7PensPairingErrorsDialogBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], LayoutIds.g7PensPairingErrorsDialog);
            case 33:
                {
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    return (G7PensPairingErrorsDialogBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], LayoutIds.g7PensPairingErrorsDialog, null, false, defaultComponent);
                }
            case 34:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                    ViewGroup viewGroup = (ViewGroup) objArr[1];
                    // Unboxing here throws NullPointerException if objArr[2] is null.
                    boolean attachToParent = (Boolean) objArr[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    return (G7PensPairingErrorsDialogBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.g7PensPairingErrorsDialog, viewGroup, attachToParent, defaultComponent);
                }
            default:
                return null;
        }
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        // Only this case reads the view model; every other remainder returns null.
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public G7PensPairingErrorsDialogViewModel getViewModel() {
        return (G7PensPairingErrorsDialogViewModel) dispatchSwitch(783773, new Object[0]);
    }

    public abstract void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel g7PensPairingErrorsDialogViewModel);

    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }
}
