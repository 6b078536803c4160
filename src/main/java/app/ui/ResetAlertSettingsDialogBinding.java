/*
 * Data binding base for the reset alert settings dialog layout. The static inflate and bind entry
 * points send integer keys to invokeStatic, which calls ViewDataBinding with the default
 * DataBindingComponent and LayoutIds.resetAlertSettingsDialog. Each instance exposes two text
 * views and a bindable view model. A concrete subclass implements setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogViewModel;

/**
 * Data binding for the reset alert settings dialog.
 */
public abstract class ResetAlertSettingsDialogBinding extends ViewDataBinding {
    public static Object invokeStatic(int placeholderId, Object... placeholderArgs) {
        Object result;
        // Each static entry point passes a key that is reduced modulo a value mixed from
        // RandomSource.nextInt3(); a key matching no case returns null instead of a binding.
        switch ((placeholderId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 32: {
                View view = (View) placeholderArgs[0];
                // Binds a view that is already inflated; the layout id selects which layout's
                // binding is built for it.
                result = (ResetAlertSettingsDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        LayoutIds.resetAlertSettingsDialog);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) placeholderArgs[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent and attachToRoot false leave the inflated root detached, for the
                // caller to place.
                result = (ResetAlertSettingsDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.resetAlertSettingsDialog,
                        null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) placeholderArgs[0];
                ViewGroup root = (ViewGroup) placeholderArgs[1];
                boolean attachToRoot = (Boolean) placeholderArgs[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The caller's parent supplies layout parameters and, when attachToRoot is true,
                // also receives the inflated view as a child.
                result = (ResetAlertSettingsDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.resetAlertSettingsDialog,
                        root, attachToRoot, defaultComponent);
                break;
            }
            default:
                result = null;
        }
        return result;
    }

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @Bindable({})
    public ResetAlertSettingsDialogViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    public ResetAlertSettingsDialogBinding(Object _ui, View root, int localFieldCount, TextView firstTextView, TextView secondTextView) {
        super(_ui, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static ResetAlertSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ((ResetAlertSettingsDialogBinding) invokeStatic(391905, inflater));
    }

    @NonNull
    public static ResetAlertSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ((ResetAlertSettingsDialogBinding) invokeStatic(722548, inflater, root, attachToRoot));
    }

    public static ResetAlertSettingsDialogBinding bind(@NonNull View view) {
        // Use this entry point for a root view inflated elsewhere instead of inflating a new one.
        return ((ResetAlertSettingsDialogBinding) invokeStatic(1102172, view));
    }

    private Object invokeCase(int caseId, Object... args) {
        switch ((caseId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object invoke(int placeholderId, Object... placeholderArgs) {
        return invokeCase(placeholderId, placeholderArgs);
    }

    @Nullable
    public ResetAlertSettingsDialogViewModel getViewModel() {
        return ((ResetAlertSettingsDialogViewModel) invokeCase(1077677));
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and applied to the two
     * text views.
     */
    public abstract void setViewModel(
            @Nullable ResetAlertSettingsDialogViewModel viewModel);
}
