/*
 * Data-binding class for a dialog layout: it keeps references to the layout's container, buttons,
 * texts, radio group, scroll view and two plain views, plus a bindable view model. Subclasses
 * supply setViewModel. The static inflate and bind methods forward to dispatchStatic, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * ResourceIds53.layoutId and DataBindingUtil's default binding component. getViewModel reads the
 * field through dispatchInstance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel;

public abstract class PrimeMaxUnitsDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RadioGroup unitsGroup;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View footerView;

    /**
     * The view model for this binding; getViewModel returns it as is, so the result is null until
     * it is set.
     */
    @Bindable({})
    public G7PensPrimeMaxUnitsDialogViewModel viewModel;

    public PrimeMaxUnitsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View dividerView, Button primaryButton, TextView titleText, Button secondaryButton,
      TextView messageText, RadioGroup unitsGroup, ScrollView scrollView, View footerView) {
        // Passes the binding component, the root view and the count of observed local fields to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dividerView = dividerView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.unitsGroup = unitsGroup;
        this.scrollView = scrollView;
        this.footerView = footerView;
    }

    @Nullable
    public G7PensPrimeMaxUnitsDialogViewModel getViewModel() {
        return (G7PensPrimeMaxUnitsDialogViewModel) dispatchInstance(330671);
    }

    /**
     * Subclasses decide how the view model is stored and which bindings it refreshes.
     */
    public abstract void setViewModel(@Nullable G7PensPrimeMaxUnitsDialogViewModel viewModel);

    @NonNull
    public static PrimeMaxUnitsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return (PrimeMaxUnitsDialogBinding) dispatchStatic(1077681, inflater);
    }

    @NonNull
    public static PrimeMaxUnitsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PrimeMaxUnitsDialogBinding) dispatchStatic(759286, inflater, root, attachToRoot);
    }

    public static PrimeMaxUnitsDialogBinding bind(@NonNull View view) {
        return (PrimeMaxUnitsDialogBinding) dispatchStatic(367412, view);
    }

    // Routes each opcode by its remainder modulo a runtime key.
    public static Object dispatchStatic(int $$opcode, Object... $$arguments) {
        // The key is 0xbe4e639f XOR RandomSource.nextInt3(), and a remainder without a case
        // returns null.
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 33:
                LayoutInflater inflater = (LayoutInflater) $$arguments[0];
                // Passing a null parent and false for attachToRoot leaves the inflated root
                // detached, with no parent.
                return ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater inflater2 = (LayoutInflater) $$arguments[0];
                ViewGroup root = (ViewGroup) $$arguments[1];
                boolean attachToRoot = ((Boolean) $$arguments[2]).booleanValue();
                // The default component is whatever DataBindingUtil currently holds as the global
                // binding component.
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a root given, attachToRoot decides whether the inflated view is added to
                // that root.
                return ViewDataBinding.inflateInternal(inflater2, ResourceIds53.layoutId, root, attachToRoot, component);
            case 32:
                View view = (View) $$arguments[0];
                // Binds an existing view hierarchy that was inflated from the same layout id
                // instead of inflating a new one.
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int $$opcode, Object... $$arguments) {
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the stored view model without changing it.
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object invoke(int $$opcode, Object... $$arguments) {
        // Gives outside callers direct access to the instance dispatcher.
        return dispatchInstance($$opcode, $$arguments);
    }
}
