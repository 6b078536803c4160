package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;
import com.google.android.material.button.MaterialButton;

/** Data binding of the alert profile details screen (alert_profile_details): its rows, buttons and quiet modes banner. */
public abstract class AlertProfileDetailsBinding extends ViewDataBinding {
    @Bindable({})
    public AlertsSettingsScreenViewModel viewModel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final QuietModesBannerBinding quietModesBanner;
    @NonNull
    public final ConstraintLayout scheduleRow;
    @NonNull
    public final ConstraintLayout startTimeRow;
    @NonNull
    public final ConstraintLayout stopTimeRow;
    @NonNull
    public final ConstraintLayout urgentLowRow;
    @NonNull
    public final ConstraintLayout urgentLowSoonRow;
    @NonNull
    public final ConstraintLayout lowRow;
    @NonNull
    public final ConstraintLayout highRow;
    @NonNull
    public final ConstraintLayout risingFastRow;
    @NonNull
    public final ConstraintLayout fallingFastRow;
    @NonNull
    public final ConstraintLayout signalLossRow;
    @NonNull
    public final ConstraintLayout briefSensorIssueRow;
    @NonNull
    public final ConstraintLayout technicalAlertsRow;
    @NonNull
    public final MaterialButton activateButton;
    @NonNull
    public final MaterialButton editProfileButton;
    @NonNull
    public final MaterialButton deleteProfileButton;

    public AlertProfileDetailsBinding(Object component, View root, int localFieldCount, Toolbar toolbar,
            QuietModesBannerBinding quietModesBanner, ConstraintLayout[] rows, MaterialButton activateButton,
            MaterialButton editProfileButton, MaterialButton deleteProfileButton) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.quietModesBanner = quietModesBanner;
        this.scheduleRow = rows[0];
        this.startTimeRow = rows[1];
        this.stopTimeRow = rows[2];
        this.urgentLowRow = rows[3];
        this.urgentLowSoonRow = rows[4];
        this.lowRow = rows[5];
        this.highRow = rows[6];
        this.risingFastRow = rows[7];
        this.fallingFastRow = rows[8];
        this.signalLossRow = rows[9];
        this.briefSensorIssueRow = rows[10];
        this.technicalAlertsRow = rows[11];
        this.activateButton = activateButton;
        this.editProfileButton = editProfileButton;
        this.deleteProfileButton = deleteProfileButton;
    }

    @NonNull
    public static AlertProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AlertProfileDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_profile_details, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AlertsSettingsScreenViewModel viewModel);
}
