/*
 * Data binding for the manual pairing-code entry layout, holding its app bar, toolbar, divider,
 * code field, continue button, instructions text and scroll view. The static inflate and bind
 * methods pass their arguments to handleStaticOp. That method fetches the default
 * DataBindingComponent and asks ViewDataBinding to build the binding for
 * ResourceIds53.layoutPairingManualEntry. getViewModel reads the stored view model through
 * handleOp, while setViewModel is left abstract.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here; the view fields are final and fixed at
 * construction.
 */
public abstract class PairingManualEntryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EditText codeEditText;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final View divider;

    @Bindable({})
    public PairingManualEntryViewModel viewModel;

    @NonNull
    public final TextView instructionsText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Callers must match this parameter order (app bar, toolbar, divider, edit text, button, text
     * view, scroll view), which differs from the order the fields are declared in.
     */
    public PairingManualEntryBinding(Object component, View root, int index, AppBarLayout appBarLayout,
            Toolbar toolbar, View divider, EditText editText, MaterialButton materialButton,
            TextView textView, ScrollView scrollView) {
        super(component, root, index);
        this.appBar = appBarLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        this.codeEditText = editText;
        this.continueButton = materialButton;
        this.instructionsText = textView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static PairingManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast accepts null, so a remainder that matches no case in handleStaticOp returns
        // null despite the @NonNull annotation.
        PairingManualEntryBinding binding = (PairingManualEntryBinding) handleStaticOp(869499, inflater);
        return binding;
    }

    @NonNull
    public static PairingManualEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        PairingManualEntryBinding binding =
                (PairingManualEntryBinding) handleStaticOp(24526, inflater, root, attachToRoot);
        return binding;
    }

    public static PairingManualEntryBinding bind(@NonNull View view) {
        PairingManualEntryBinding binding =
                (PairingManualEntryBinding) handleStaticOp(783776, view);
        return binding;
    }

    public abstract void setViewModel(@Nullable PairingManualEntryViewModel viewModel);


    // Selects the operation by opcode modulo a key computed at runtime.
    private Object handleOp(int opcode, Object... params) {
        switch (opcode % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                break;
            // Every other remainder also yields null, so a null from getViewModel does not show
            // whether the model is unset or the opcode matched nothing.
            case 29:
                return viewModel;
        }
        return null;
    }

    /**
     * Three cases build a binding for the same layout id. One binds an existing view, one inflates
     * without a parent, and one inflates into a given root using the caller's attach flag.
     * Unmatched remainders leave result null.
     */
    public static Object handleStaticOp(int opcode, Object... params) {
        Object result = null;
        switch (opcode % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                break;
            case 32:
                {
                    View view = (View) params[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    PairingManualEntryBinding binding =
                            (PairingManualEntryBinding) ViewDataBinding.bind(component, view, ResourceIds53.layoutPairingManualEntry);
                    result = binding;
                }
                break;
            case 33:
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    PairingManualEntryBinding binding =
                            (PairingManualEntryBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutPairingManualEntry,
                                    null, false, component);
                    result = binding;
                }
                break;
            case 34:
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    ViewGroup root = (ViewGroup) params[1];
                    boolean attachToRoot = (boolean) params[2];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    PairingManualEntryBinding binding =
                            (PairingManualEntryBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutPairingManualEntry, root,
                                    attachToRoot, component);
                    result = binding;
                }
                break;
        }
        return result;
    }

    public Object dispatch(int opcode, Object... params) {
        return handleOp(opcode, params);
    }

    @Nullable
    public PairingManualEntryViewModel getViewModel() {
        return (PairingManualEntryViewModel) handleOp(85751);
    }
}
