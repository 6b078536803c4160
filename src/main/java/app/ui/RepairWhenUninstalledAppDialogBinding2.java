/*
 * A data-binding class for the repair-when-uninstalled dialog layout. It exposes the title text,
 * three buttons, the root ConstraintLayout and a bindable view model. The static inflate and bind
 * factories send a fixed selector to createBinding, and getViewModel sends one to handle. The
 * remainder modulo a value mixed from RandomSource.nextInt3() chooses to bind an existing view,
 * inflate detached, inflate into a parent, or return the view model. Concrete subclasses must
 * implement setViewModel.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class RepairWhenUninstalledAppDialogBinding2 extends ViewDataBinding {
    @Bindable({})
    public G7PensRepairWhenUninstalledAppDialogViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * All three cases use the default DataBindingComponent and the same layout id. An unmatched
     * remainder returns null, and the factory then returns that null.
     */
    public static Object createBinding(int i, Object... objArr) {
        RepairWhenUninstalledAppDialogBinding2 binding;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) objArr[0];
                // This case binds a view that was already inflated from the dialog layout instead
                // of inflating a new one.
                binding = (RepairWhenUninstalledAppDialogBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, LayoutIds.repairWhenUninstalledAppDialog);
                break;
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With no parent and attach set to false, no parent layout params are applied and
                // the caller must add the root view itself.
                binding = (RepairWhenUninstalledAppDialogBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.repairWhenUninstalledAppDialog, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean attachToParent = (Boolean) objArr[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // viewGroup supplies layout params; when attachToParent is true, the inflated root
                // is also added to it.
                binding = (RepairWhenUninstalledAppDialogBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.repairWhenUninstalledAppDialog, viewGroup, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    @NonNull
    public static RepairWhenUninstalledAppDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (RepairWhenUninstalledAppDialogBinding2) createBinding(783777, layoutInflater);
    }

    @NonNull
    public static RepairWhenUninstalledAppDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (RepairWhenUninstalledAppDialogBinding2) createBinding(355168, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static RepairWhenUninstalledAppDialogBinding2 bind(@NonNull View view) {
        return (RepairWhenUninstalledAppDialogBinding2) createBinding(208214, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * super takes the binding component, the root view and the count of observed local fields. The
     * view references are stored as final fields.
     */
    public RepairWhenUninstalledAppDialogBinding2(Object obj, View view, int i, TextView textView, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialButton materialButton2, MaterialButton materialButton3) {
        super(obj, view, i);
        this.titleText = textView;
        this.primaryButton = materialButton;
        this.rootLayout = constraintLayout;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
    }

    public abstract void setViewModel(@Nullable G7PensRepairWhenUninstalledAppDialogViewModel viewModel);

    @Nullable
    public G7PensRepairWhenUninstalledAppDialogViewModel getViewModel() {
        // No arguments are needed, because the case returning the view model reads only the field.
        return (G7PensRepairWhenUninstalledAppDialogViewModel) handle(453131, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            // Any other remainder returns null, which looks the same to callers as an unset view
            // model.
            default:
                return null;
        }
    }
}
