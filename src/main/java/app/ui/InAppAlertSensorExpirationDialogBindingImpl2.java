package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;

/**
 * The concrete InAppAlertSensorExpirationDialogBinding over the layout in_app_alert_sensor_expiration_dialog, as
 * the data-binding compiler generates it: it finds the views by id. The layout's binding expressions are not in the
 * tree, so there is nothing to bind.
 */
public class InAppAlertSensorExpirationDialogBindingImpl2 extends InAppAlertSensorExpirationDialogBinding {
    public InAppAlertSensorExpirationDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.alert_barrier),
                root.findViewById(R.id.alert_frame),
                root.findViewById(R.id.primary_button),
                root.findViewById(R.id.alert_text1),
                root.findViewById(R.id.alert_text2),
                root.findViewById(R.id.alert_text3),
                root.findViewById(R.id.alertCard),
                root.findViewById(R.id.alert_text4),
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.alert_text5),
                root.findViewById(R.id.alert_text6),
                root.findViewById(R.id.alert_text7),
                root.findViewById(R.id.alertIcon),
                root.findViewById(R.id.alert_text8),
                root.findViewById(R.id.alert_image),
                root.findViewById(R.id.alert_layout),
                root.findViewById(R.id.alert_divider1),
                root.findViewById(R.id.alert_divider2),
                root.findViewById(R.id.tertiary_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable InAppAlertSensorExpirationDialogViewModel inAppAlertSensorExpirationDialogViewModel) {
        this.mViewModel = inAppAlertSensorExpirationDialogViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InAppAlertSensorExpirationDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
