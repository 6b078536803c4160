package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel;

/**
 * The concrete AlertProfileScheduleBinding over the layout alert_profile_schedule, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class AlertProfileScheduleBindingImpl2 extends AlertProfileScheduleBinding {
    public AlertProfileScheduleBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.top_divider),
                root.findViewById(R.id.bottom_divider),
                root.findViewById(R.id.icon_image),
                root.findViewById(R.id.time_layout),
                root.findViewById(R.id.start_time_label),
                root.findViewById(R.id.end_time_label),
                root.findViewById(R.id.start_time_text),
                root.findViewById(R.id.end_time_text),
                root.findViewById(R.id.monday_toggle),
                root.findViewById(R.id.tuesday_toggle),
                root.findViewById(R.id.wednesday_toggle),
                root.findViewById(R.id.delete_button),
                root.findViewById(R.id.name_text),
                root.findViewById(R.id.start_layout),
                root.findViewById(R.id.end_layout),
                root.findViewById(R.id.days_label),
                root.findViewById(R.id.days_header),
                root.findViewById(R.id.days_layout),
                root.findViewById(R.id.name_label),
                root.findViewById(R.id.days_value),
                root.findViewById(R.id.saturday_toggle),
                root.findViewById(R.id.friday_toggle),
                root.findViewById(R.id.name_layout),
                root.findViewById(R.id.sunday_toggle),
                root.findViewById(R.id.thursday_toggle),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.root_layout));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AlertProfileScheduleViewModel p1) {
        this.viewModel = p1;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AlertProfileScheduleViewModel) variable);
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
