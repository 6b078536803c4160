/*
 * Base binding for the pairing-selection layout: it keeps references to two texts, the app bar,
 * toolbar, back icon and primary button, plus a bindable view model. A subclass supplies
 * setViewModel. The static inflate and bind entry points go through dispatchStatic. It chooses a
 * case from the remainder of the id divided by a divisor built from RandomSource.nextInt3. Each
 * case creates the binding for ResourceIds53.LAYOUT_RES with the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class PairingSelectionBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Read back by getViewModel through dispatchInternal. The bindable annotation lists no
     * dependent properties.
     */
    @Bindable(value = {})
    public PairingSelectionScreenViewModel viewModel;

    /**
     * Parameter names differ from the fields they fill: titleDescription becomes titleText,
     * layoutChrome becomes appBar, and so on.
     */
    public PairingSelectionBinding2(
            Object bindingComponent, View view, int dataBindId, TextView titleDescription, TextView subtitle, AppBarLayout layoutChrome, AppCompatImageView backButtonIcon, MaterialButton actionButtonPrimary, Toolbar measureToolbar) {
        super(bindingComponent, view, dataBindId);
        this.titleText = titleDescription;
        this.subtitleText = subtitle;
        this.appBar = layoutChrome;
        this.backButton = backButtonIcon;
        this.actionButton = actionButtonPrimary;
        this.toolbar = measureToolbar;
    }

    /**
     * This overload gives no parent, so the inflated root is not attached to any view group.
     */
    @NonNull
    public static PairingSelectionBinding2 inflate(@NonNull LayoutInflater inflaterLayout) {
        return (PairingSelectionBinding2) dispatchStatic(514365, inflaterLayout);
    }

    @NonNull
    public static PairingSelectionBinding2 inflate(@NonNull LayoutInflater inflaterLayout, @Nullable ViewGroup container, boolean attachToRoot) {
        return (PairingSelectionBinding2) dispatchStatic(661318, inflaterLayout, container, attachToRoot);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static PairingSelectionBinding2 bind(@NonNull View view) {
        return (PairingSelectionBinding2) dispatchStatic(195968, view);
    }

    private Object dispatchInternal(int opcode, Object... params) {
        int methodCase = opcode % ((0xbe4e639f ^ RandomSource.nextInt3()));
        switch (methodCase) {
            default: {
                return null;
            }
            case 29: {
                // Returns the field directly, so the result is null until a view model is set.
                return this.viewModel;
            }
        }
    }

    public static Object dispatchStatic(int opcode, Object... params) {
        int methodCase = opcode % ((0xbe4e639f ^ RandomSource.nextInt3()));
        switch (methodCase) {
            default: {
                return null;
            }
            case 32: {
                View view = (View) params[0];
                // Binds the existing view with the default component.
                return (PairingSelectionBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.LAYOUT_RES);
            }
            case 33: {
                LayoutInflater inflaterLayout = (LayoutInflater) params[0];
                // Passes a null parent and false, so the layout is inflated unattached.
                return (PairingSelectionBinding2) ViewDataBinding.inflateInternal(inflaterLayout, ResourceIds53.LAYOUT_RES, null, Boolean.FALSE, DataBindingUtil.getDefaultComponent());
            }
            case 34: {
                LayoutInflater inflaterLayout = (LayoutInflater) params[0];
                ViewGroup container = (ViewGroup) params[1];
                boolean attachToRoot = (boolean) params[2];
                // The caller's container and attach flag go through unchanged.
                return (PairingSelectionBinding2) ViewDataBinding.inflateInternal(inflaterLayout, ResourceIds53.LAYOUT_RES, container, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        }
    }

    @Nullable
    public PairingSelectionScreenViewModel getViewModel() {
        return (PairingSelectionScreenViewModel) dispatchInternal(734789);
    }

    /**
     * Left to the generated subclass, which stores the model and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable PairingSelectionScreenViewModel pairingSelectionScreenViewModel);

    public Object dispatch(int methodKey, Object... args) {
        return dispatchInternal(methodKey, args);
    }
}
