package app.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's binder mapper, as the data-binding compiler generates it: it maps each data-binding layout to its
 * concrete binding. The root mapper (androidx.databinding.DataBinderMapperImpl) merges it with the libraries'.
 */
public class AppBindingImplMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.acm) {
            return new AcmBindingImpl(component, view);
        }
        if (layoutId == R.layout.acm_view) {
            return new AcmViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.add_new_profile_layout) {
            return new AddNewProfileBinding4(component, view);
        }
        if (layoutId == R.layout.alert_profile_details) {
            return new AlertProfileDetailsBindingImpl(component, view);
        }
        if (layoutId == R.layout.alert_profile_schedule) {
            return new AlertProfileScheduleBindingImpl2(component, view);
        }
        if (layoutId == R.layout.alert_settings_threshold) {
            return new AlertSettingsThresholdBindingImpl(component, view);
        }
        if (layoutId == R.layout.alerts_settings_screen) {
            return new AlertsSettingsScreenBindingImpl2(component, view);
        }
        if (layoutId == R.layout.base_sensor) {
            return new SensorInfoBinding3(component, view);
        }
        if (layoutId == R.layout.battery_optimization) {
            return new BatteryOptimizationBinding2Impl(component, view);
        }
        if (layoutId == R.layout.bluetooth_permissions_off_help) {
            return new BluetoothPermissionsOffHelpBindingImpl(component, view);
        }
        if (layoutId == R.layout.button_layout) {
            return new ButtonLayoutBinding2Impl(component, view);
        }
        if (layoutId == R.layout.cams_consent_revoked_dialog) {
            return new CamsConsentRevokedDialogBinding3Impl(component, view);
        }
        if (layoutId == R.layout.card_layout) {
            return new CardFragmentBinding(component, view);
        }
        if (layoutId == R.layout.clarity_info_sheet) {
            return new ClarityInfoBindingImpl(component, view);
        }
        if (layoutId == R.layout.constraint_layout) {
            return new CardBinding(component, view);
        }
        if (layoutId == R.layout.cor_check_layout) {
            return new CorCheckRemoveSensorBinding2(component, view);
        }
        if (layoutId == R.layout.device_item) {
            return new DetailsBinding(component, view);
        }
        if (layoutId == R.layout.dialog_layout) {
            return new DialogLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.edit_pairing_code_dialog) {
            return new EditPairingCodeDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.enable_bluetooth) {
            return new EnableBluetoothBinding2Impl(component, view);
        }
        if (layoutId == R.layout.enable_bluetooth_permissions) {
            return new EnableBluetoothPermissionsBinding3Impl(component, view);
        }
        if (layoutId == R.layout.enable_location_layout) {
            return new EnableLocationBindingImpl(component, view);
        }
        if (layoutId == R.layout.enable_notifications) {
            return new EnableNotificationsBinding2Impl(component, view);
        }
        if (layoutId == R.layout.fragment_layout) {
            return new LayoutBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sound_settings) {
            return new SoundSettingBinding(component, view);
        }
        if (layoutId == R.layout.g7_customize_your_pen) {
            return new G7CustomizeYourPenBindingImpl2(component, view);
        }
        if (layoutId == R.layout.g7_pens_attach_pen) {
            return new G7AttachPenBindingImpl(component, view);
        }
        if (layoutId == R.layout.g7_pens_cancel_setup_after_pairing_dialog) {
            return new G7PensCancelSetupAfterPairingDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.g7_pens_get_started_dialog) {
            return new G7PensGetStartedDialogBindingImpl2(component, view);
        }
        if (layoutId == R.layout.g7_pens_pairing_errors_dialog) {
            return new G7PensPairingErrorsDialogBinding2Impl(component, view);
        }
        if (layoutId == R.layout.g7_pens_prime_detection_layout) {
            return new G7PensPrimeDetectionBindingImpl(component, view);
        }
        if (layoutId == R.layout.g7_pens_repair_pen_overview) {
            return new RepairPenOverviewBinding2Impl(component, view);
        }
        if (layoutId == R.layout.g7_pens_setup_incomplete) {
            return new G7PensSetupIncompleteBinding2Impl(component, view);
        }
        if (layoutId == R.layout.glucose_screen) {
            return new GlucoseScreenBinding3Impl(component, view);
        }
        if (layoutId == R.layout.health_connect) {
            return new HealthConnectBinding2Impl(component, view);
        }
        if (layoutId == R.layout.image_text) {
            return new ImageTextBindingImpl(component, view);
        }
        if (layoutId == R.layout.in_app_alert_sensor_expiration_dialog) {
            return new InAppAlertSensorExpirationDialogBindingImpl2(component, view);
        }
        if (layoutId == R.layout.insert_new_sensor) {
            return new InsertNewSensorBindingImpl(component, view);
        }
        if (layoutId == R.layout.insert_sensor_to_pair) {
            return new InsertSensorToPairBindingImpl(component, view);
        }
        if (layoutId == R.layout.invite_follower_nickname) {
            return new InviteFollowerNicknameBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_view_layout) {
            return new ScrollableFormBinding(component, view);
        }
        if (layoutId == R.layout.layout_id_sensor) {
            return new SensorNumberOverviewBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_id_video) {
            return new VideoBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_res_id) {
            return new CoarseLocationHelpBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_signal_loss) {
            return new SignalLossSettingsBinding2Impl(component, view);
        }
        if (layoutId == R.layout.message_dialog_ph2_layout) {
            return new BaseBindingImpl(component, view);
        }
        if (layoutId == R.layout.missing_information) {
            return new MissingInformationBindingImpl(component, view);
        }
        if (layoutId == R.layout.number_picker_layout) {
            return new NumberPickerLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.onboarding_basics) {
            return new OnboardingBasicsBindingImpl(component, view);
        }
        if (layoutId == R.layout.onboarding_layout_id) {
            return new OnboardingLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.onboarding_pairing_complete) {
            return new OnboardingPairingCompleteBinding2(component, view);
        }
        if (layoutId == R.layout.onboarding_safety_statements) {
            return new OnboardingSafetyStatementsBindingImpl(component, view);
        }
        if (layoutId == R.layout.onboarding_sensor_insertion_instructions) {
            return new OnboardingSensorInstructionsBindingImpl(component, view);
        }
        if (layoutId == R.layout.onboarding_sensor_insertion_instructions_fragment) {
            return new OnboardingSensorInsertionInstructionsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.page_item) {
            return new ClarityButtonsBinding(component, view);
        }
        if (layoutId == R.layout.pair_to_app_layout) {
            return new PensOnBoardingPairToAppBindingImpl(component, view);
        }
        if (layoutId == R.layout.pairing_invalid_code) {
            return new PairingInvalidCodeBindingImpl(component, view);
        }
        if (layoutId == R.layout.pairing_photo_permissions) {
            return new PairingPhotoPermissionsBinding2(component, view);
        }
        if (layoutId == R.layout.pairing_selection_screen) {
            return new PairingSelectionScreenBindingImpl(component, view);
        }
        if (layoutId == R.layout.pens_onboarding_not_found_dialog) {
            return new PensOnboardingNotFoundBindingImpl(component, view);
        }
        if (layoutId == R.layout.phone_bluetooth_off_help) {
            return new PhoneBluetoothOffHelpBindingImpl(component, view);
        }
        if (layoutId == R.layout.phone_conflict) {
            return new PhoneConflictFragmentBinding(component, view);
        }
        if (layoutId == R.layout.prime_detection_text) {
            return new PrimeDetectionTextBindingImpl(component, view);
        }
        if (layoutId == R.layout.prime_max_time_gap_dialog) {
            return new PrimeMaxTimeGapDialogBinding2Impl(component, view);
        }
        if (layoutId == R.layout.quiet_modes_banner) {
            return new QuietModesBannerBindingImpl3(component, view);
        }
        if (layoutId == R.layout.remove_device_dialog) {
            return new RemoveDeviceDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.reset_alert_settings_dialog) {
            return new ResetAlertSettingsDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.safety_statements_layout) {
            return new OnboardingSafetyStatementsBinding2Impl(component, view);
        }
        if (layoutId == R.layout.screen_detail) {
            return new AlertSettingsBinding(component, view);
        }
        if (layoutId == R.layout.scroll_toolbar) {
            return new ScrollToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.settings) {
            return new SettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.settings_imported) {
            return new SettingsImportedBinding2(component, view);
        }
        if (layoutId == R.layout.share_follower_details) {
            return new ShareFollowerDetailsBindingImpl2(component, view);
        }
        if (layoutId == R.layout.share_follower_details_edit_nickname) {
            return new ShareFollowerDetailsEditNicknameBindingImpl(component, view);
        }
        if (layoutId == R.layout.share_home) {
            return new ShareHomeBindingImpl2(component, view);
        }
        if (layoutId == R.layout.share_invite_follower_edit_invitation) {
            return new ShareInviteFollowerEditInvitationBindingImpl2(component, view);
        }
        if (layoutId == R.layout.share_invite_follower_email) {
            return new ShareInviteFollowerEmailBindingImpl(component, view);
        }
        if (layoutId == R.layout.share_invite_follower_review_invitation) {
            return new ShareInviteFollowerReviewInvitationBindingImpl(component, view);
        }
        if (layoutId == R.layout.share_no_followers) {
            return new ShareNoFollowersBindingImpl(component, view);
        }
        if (layoutId == R.layout.share_onboarding_data_sharing) {
            return new ShareOnboardingDataSharingBindingImpl(component, view);
        }
        if (layoutId == R.layout.share_onboarding_get_started) {
            return new ShareOnboardingGetStartedBindingImpl(component, view);
        }
        if (layoutId == R.layout.share_onboarding_notifications) {
            return new NotificationsOnboardingBindingImpl(component, view);
        }
        if (layoutId == R.layout.sound_conflict_dialog) {
            return new SoundConflictScreenDialogBinding(component, view);
        }
        if (layoutId == R.layout.start_new_sensor) {
            return new StartNewSensorBindingImpl2(component, view);
        }
        if (layoutId == R.layout.technical_alert_settings_layout) {
            return new TechnicalAlertSettingsBindingImpl2(component, view);
        }
        if (layoutId == R.layout.time_loss) {
            return new TimeLossBindingImpl(component, view);
        }
        if (layoutId == R.layout.toolbar_scroll) {
            return new ToolbarScrollBindingImpl(component, view);
        }
        if (layoutId == R.layout.transmitter_cancel_search) {
            return new TransmitterCancelSearchBindingImpl(component, view);
        }
        if (layoutId == R.layout.trend_graph_compose) {
            return new TrendGraphBinding(component, view);
        }
        if (layoutId == R.layout.urgent_low_soon_settings) {
            return new UrgentLowSoonSettingsBindingImpl2(component, view);
        }
        if (layoutId == R.layout.web_view) {
            return new WebViewBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
