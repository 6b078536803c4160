/*
 * Holds the views of a consent-cancel review dialog layout and the view model bound to it, as a
 * data-binding base class whose concrete subclass supplies setViewModel. Static factories inflate
 * or bind the layout named by ResourceIds53.LAYOUT_ID through the static dispatch method, using
 * the default binding component. getViewModel goes through a separate instance dispatcher that
 * reads the viewModel field. Both dispatchers reduce the opcode modulo a runtime key and return
 * null when no case matches.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel;

public abstract class CancelConsentReviewDialogBinding2 extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel, and read back by getViewModel through the instance
     * dispatcher.
     */
    @Bindable({})
    public G7PensCancelConsentReviewDialogViewModel viewModel;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView titleView;

    public abstract void setViewModel(@Nullable G7PensCancelConsentReviewDialogViewModel viewModel);

    /**
     * The base class records the binding component, root and local field count first, and then the
     * three views passed in by the subclass are stored.
     */
    public CancelConsentReviewDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView bodyView, ConstraintLayout containerLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyView = bodyView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    @Nullable
    public G7PensCancelConsentReviewDialogViewModel getViewModel() {
        return (G7PensCancelConsentReviewDialogViewModel) dispatchGetter(1077677);
    }

    @NonNull
    public static CancelConsentReviewDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (CancelConsentReviewDialogBinding2) dispatch(281691, inflater);
    }

    @NonNull
    public static CancelConsentReviewDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CancelConsentReviewDialogBinding2) dispatch(98002, inflater, parent, attachToParent);
    }

    public static CancelConsentReviewDialogBinding2 bind(@NonNull View view) {
        return (CancelConsentReviewDialogBinding2) dispatch(1187894, view);
    }

    private Object dispatchGetter(int opcode, Object... args) {
        int selection = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selection) {
            case 29 -> {
                return viewModel;
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * External opcodes go to the instance getter dispatcher, not to the static factory dispatcher
     * below.
     */
    public Object dispatchCall(int opcode, Object... args) {
        return dispatchGetter(opcode, args);
    }

    public static Object dispatch(int opcode, Object... args) {
        int selector = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 32 -> {
                // Binds a view that is already inflated instead of inflating a new one.
                return (CancelConsentReviewDialogBinding2) bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds53.LAYOUT_ID);
            }
            case 33 -> {
                // Single-argument inflate: no parent is given, and the root is not attached.
                return (CancelConsentReviewDialogBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds53.LAYOUT_ID, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 34 -> {
                // The attach flag is unboxed from the arguments, so a null flag fails with a
                // NullPointerException.
                return (CancelConsentReviewDialogBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds53.LAYOUT_ID, (ViewGroup) args[1], (boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
        }
        // An unmatched selector yields null, which the factory methods return as a null binding.
        return null;
    }

}
