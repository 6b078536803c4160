/*
 * Data-binding holder for the transmitterPairingHelp layout. It stores the layout's text views,
 * four cells, two buttons, container, toolbar and a bindable TransmitterPairingHelpViewModel. The
 * static bind and inflate factories build the binding with the default component. The factories
 * and getViewModel route through dispatch methods whose branch depends on the runtime key. The
 * setter is abstract, so a concrete subclass decides how a new view model is applied to the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class TransmitterPairingHelpBinding extends ViewDataBinding {
    /**
     * Each view reference is final, set once by the constructor, and annotated non-null.
     */
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final CellSingleView firstCell;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CellSingleView fourthCell;
    @NonNull
    public final CellSingleView secondCell;
    @NonNull
    public final CellSingleView thirdCell;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable with no dependent properties; getViewModel reads it and setViewModel is the usual
     * way it is set.
     */
    @Bindable({})
    public TransmitterPairingHelpViewModel viewModel;
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final MaterialButton rightButton;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView subtitleText;

    /**
     * The view parameters are ordered differently from the field declarations, so any caller must
     * pass them in exactly this order; the first three arguments go to ViewDataBinding.
     */
    public TransmitterPairingHelpBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton leftButton, CellSingleView firstCell, TextView titleText, LinearLayout containerLayout, MaterialButton rightButton, CellSingleView secondCell, CellSingleView thirdCell, CellSingleView fourthCell, TextView subtitleText, Toolbar toolbar, TextView bodyText, TextView footerText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.firstCell = firstCell;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.rightButton = rightButton;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.noteText = noteText;
    }

    /**
     * For a view already inflated from transmitterPairingHelp; binding uses the default component.
     */
    public static TransmitterPairingHelpBinding bind(@NonNull View view) {
        return (TransmitterPairingHelpBinding) TransmitterPairingHelpBinding.dispatchStatic(428642, view);
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 29: {
                // May be null if no view model has been set yet.
                return this.viewModel;
            }
        }

        return null;
    }

    @NonNull
    public static TransmitterPairingHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (TransmitterPairingHelpBinding) TransmitterPairingHelpBinding.dispatchStatic(893992, inflater, parent, attachToParent);
    }

    @NonNull
    public static TransmitterPairingHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return (TransmitterPairingHelpBinding) TransmitterPairingHelpBinding.dispatchStatic(453135, inflater);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 32: {
                View view = (View) args[0];
                // Casting succeeds only if view is the root of a transmitterPairingHelp layout.
                return (TransmitterPairingHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.transmitterPairingHelp);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The caller must attach the returned root itself, since no parent is given.
                return (TransmitterPairingHelpBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.transmitterPairingHelp, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // args[2] arrives boxed from the three-argument inflate and is unboxed here.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (TransmitterPairingHelpBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.transmitterPairingHelp, parent, attachToParent, defaultComponent);
            }
        }

        // Remainders that match none of the three cases yield null.
        return null;
    }

    public abstract void setViewModel(@Nullable TransmitterPairingHelpViewModel viewModel);

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }

    @Nullable
    public TransmitterPairingHelpViewModel getViewModel() {
        // Safe to cast because the matching branch returns the viewModel field directly.
        return (TransmitterPairingHelpViewModel) this.dispatchInstance(1126661);
    }
}
