/*
 * Maps integer keys to navigation action values, alert sound string resources and default alert
 * sounds through one dispatcher. Every public getter and function passes a fixed key, plus any
 * argument, to resolve. resolve reduces the key with a remainder against a divisor built by XORing
 * a constant with DispatchKey.value(), then picks a branch by the resulting case index. Indexes 51
 * to 90 are handled in resolve itself, and every other index falls through to resolveActionId,
 * which covers 1 to 50 and yields null otherwise. The class keeps no state, so calls may come in
 * any order, but every result depends on what DispatchKey.value() returns at the moment of the
 * call.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Callers reach entries either through the named getters, each tied to one fixed key, or directly
 * through invoke. No instance data is stored, so any two instances give the same answer for the
 * same key and the same DispatchKey value.
 */
class AlertResourceMapper {

    /**
     * Second half of the dispatch table, called only from the else branch of resolve with an index
     * that has already been reduced. Reducing it again with the same divisor leaves it unchanged,
     * because the remainder of a remainder by the same nonzero divisor is the same value. Indexes
     * outside 1 to 50, including 0 and negatives, return null. args is accepted to match the
     * signature of resolve, but no branch here reads it.
     */
    private fun resolveActionId(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1 -> ResourceProvider.actionDeepLinkWebViewDialog
            2 -> ResourceProvider.actionFromAlertProfileDetailsToQuietModesSilenceTimer
            3 -> ResourceProvider.actionFromAlertProfileDetailsToQuietModesVibrateTimer
            4 -> ResourceProvider.actionFromAlertSettingsToBriefSensorIssueSettings
            5 -> ResourceProvider.actionFromAlertSettingsToFallingFastSettings
            6 -> ResourceProvider.actionFromAlertSettingsToHighAlertSettings
            7 -> ResourceProvider.actionFromAlertSettingsToLowAlertSettings
            8 -> ResourceProvider.actionFromAlertSettingsToRisingFastSettings
            9 -> ResourceProvider.actionFromAlertSettingsToSignalLossSettings
            10 -> ResourceProvider.actionFromAlertSettingsToTechnicalSettings
            11 -> ResourceProvider.actionFromAlertSettingsToUrgentLowSettings
            12 -> ResourceProvider.actionFromAlertSettingsToUrgentLowSoonSettings
            13 -> ResourceProvider.actionFromAlertSoundVibrateSettingsToQuietModesSilenceTimer
            14 -> ResourceProvider.actionFromAlertSoundVibrateSettingsToQuietModesVibrateTimer
            15 -> ResourceProvider.actionFromBriefSensorIssueSettingsToQuietModesSilenceTimer
            16 -> ResourceProvider.actionFromBriefSensorIssueSettingsToQuietModesVibrateTimer
            17 -> ResourceProvider.actionFromBriefSensorToBriefSensorIssueForMoreThan
            18 -> ResourceProvider.actionFromBtoOnboardingCodeDialogToBtoOnboardingConsentRequiredDialog
            19 -> ResourceProvider.actionFromBtoOnboardingCompatibilityDialogToCompatibleSensorsWebView
            20 -> ResourceProvider.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog
            21 -> ResourceProvider.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingCompatibilityDialog
            22 -> ResourceProvider.actionFromCheckPairingCodeToTransmitterPairingHelp
            23 -> ResourceProvider.actionFromConnectionsScreenToBtoOnboardingGetStartedDialog
            24 -> ResourceProvider.actionFromFallingFastAlertSettingsToQuietModesSilenceTimer
            25 -> ResourceProvider.actionFromFallingFastAlertSettingsToQuietModesVibrateTimer
            26 -> ResourceProvider.actionFromFallingFastSettingsToThresholdPicker
            27 -> ResourceProvider.actionFromG7PensSelectInsulinTypeToSyncDosesEditDate
            28 -> ResourceProvider.actionFromG7PhoneSafetyDialogToIdWebUrl
            29 -> ResourceProvider.actionFromGlucoseScreenToDataConsentModal
            30 -> ResourceProvider.actionFromGlucoseTabToConnectedPenStatusLog
            31 -> ResourceProvider.actionFromGlucoseTabToQuietModesSilenceTimer
            32 -> ResourceProvider.actionFromGlucoseToAddEventDialog
            33 -> ResourceProvider.actionFromHighAlertSettingsRepeatToDelayHoursMinutesSettings
            34 -> ResourceProvider.actionFromHighAlertSettingsTimingToDelayHoursMinutesSettings
            35 -> ResourceProvider.actionFromHighAlertSettingsToQuietModesSilenceTimer
            36 -> ResourceProvider.actionFromHighAlertSettingsToQuietModesVibrateTimer
            37 -> ResourceProvider.actionFromHowToInsertSensorDialogToHowTo
            38 -> ResourceProvider.actionFromHowToSettingsToAlertsTextReadingsDialog
            39 -> ResourceProvider.actionFromInsertSensorToPairToChooseSensor
            40 -> ResourceProvider.actionFromInsertSensorToPairToSensorInsertionInstructions_steps
            41 -> ResourceProvider.actionFromInsertSensorToPairToTransmitterPairingHelp
            42 -> ResourceProvider.actionFromKeepPhoneCloseToTransmitterPairingHelp
            43 -> ResourceProvider.actionFromLogInsulinToLogInsulinConfirmation
            44 -> ResourceProvider.actionFromLowAlertSettingsRepeatToDelayHoursMinutesSettings
            45 -> ResourceProvider.actionFromLowAlertSettingsToQuietModesSilenceTimer
            46 -> ResourceProvider.actionFromLowAlertSettingsToQuietModesVibrateTimer
            47 -> ResourceProvider.actionFromMoveAwayToTransmitterPairingHelp
            48 -> ResourceProvider.actionFromNewProfileCreatedDialogToAlertProfileDetailsFragment
            49 -> ResourceProvider.actionFromOnboardingEnableBluetoothScreenToOnboardingEnableLocationScreen
            50 -> ResourceProvider.actionFromOnboardingSetupScreenToEnableBluetooth
            else -> null
        }

    // Each key is reduced to its case index before the lookup; indexes below 51 go to resolveActionId.
    private fun resolve(id: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call from DispatchKey.value(), so the same key can
        // select a different case if that value changes. For a positive divisor m, key m + 53
        // gives index 53, and key 53 itself gives 53 whenever m exceeds 53.
        val index = id % (0xbe4e639f.toInt() xor DispatchKey.value())
        // The when is an expression typed Any?, so each Int branch value is boxed, and the typed
        // getters below must cast it back to its real type.
        return when (index) {
            51 -> ResourceProvider.actionFromPairingManualEntryToPairingWearable
            52 -> ResourceProvider.actionFromPairingPhotoEntryToPairingWearable
            53 -> ResourceProvider.actionFromPairingSelectionToBluetoothPermissionsOffDialog
            54 -> ResourceProvider.actionFromPairingSelectionToCoarseLocationOffHelpDialog
            55 -> ResourceProvider.actionFromPairingUnsuccessfulHelpToStarNewSensor
            56 -> ResourceProvider.actionFromPairingWearableToCoarseLocationOffHelpDialog
            57 -> ResourceProvider.actionFromRisingFastAlertSettingsToQuietModesSilenceTimer
            58 -> ResourceProvider.actionFromRisingFastAlertSettingsToQuietModesVibrateTimer
            59 -> ResourceProvider.actionFromRisingFastSettingsToThresholdPicker
            60 -> ResourceProvider.actionFromSelectInsulinTypeNovoPenToInsulinBrandNotListed
            61 -> ResourceProvider.actionFromSelectInsulinTypeNovoPenToScanPenInstructions
            62 -> ResourceProvider.actionFromSensorRemovalToFAQWebview
            63 -> ResourceProvider.actionFromSettingsToGlucoseTab
            64 -> ResourceProvider.actionFromShareNotificationToShareHome
            65 -> ResourceProvider.actionFromShareReviewToInviteFollower
            66 -> ResourceProvider.actionFromSignalLossSettingsToDelayHoursMinutesSettings
            67 -> ResourceProvider.actionFromSignalLossSettingsToQuietModesSilenceTimer
            68 -> ResourceProvider.actionFromSignalLossSettingsToQuietModesVibrateTimer
            69 -> ResourceProvider.actionFromStopSensorScreenToSensorDetailsScreen
            70 -> ResourceProvider.actionFromStopSensorScreenToStartNewSensorScreen
            71 -> ResourceProvider.actionFromStopSensorScreenToStartOverviewSensorScreen
            72 -> ResourceProvider.actionFromTabGlucoseToTransmitterPairingHelp
            73 -> ResourceProvider.actionFromTechnicalAlertsSettingsToQuietModesSilenceTimer
            74 -> ResourceProvider.actionFromTechnicalAlertsSettingsToQuietModesVibrateTimer
            75 -> ResourceProvider.actionFromTransmitterAlreadyPairedToGlucoseTab
            76 -> ResourceProvider.actionFromTrendGraphSettingsToLastSyncedAboutScreen
            77 -> ResourceProvider.actionFromUrgentLowAlertSettingsToQuietModesSilenceTimer
            78 -> ResourceProvider.actionFromUrgentLowAlertSettingsToQuietModesVibrateTimer
            79 -> ResourceProvider.actionFromUrgentLowSoonAlertSettingsToQuietModesSilenceTimer
            80 -> ResourceProvider.actionFromUrgentLowSoonAlertSettingsToQuietModesVibrateTimer
            81 -> ResourceProvider.actionFromWebViewDialogToHowTo
            82 -> ResourceProvider.actionIdBtoReminderAlertToIdBtoTerminationFragment
            83 -> ResourceProvider.actionLoginLocationToCoarseLocationDeniedDialog
            84 -> ResourceProvider.actionSensorRemovalToSensorPairing
            85 -> ResourceProvider.actionTabGlucoseToCoarseLocationDeniedDialog
            86 -> ResourceProvider.actionToSecondaryProfileDetails
            // Cases 87 to 89 read args[0] without a check. A call with no argument throws an index
            // exception, and an argument of the wrong type throws ClassCastException. The getters
            // that supply a value each pass exactly one.
            87 -> alertSoundResourceFor(args[0] as AlertSound)
            88 -> vibrateResourceFor(args[0] as AlertSound)
            // Returns an AlertSound rather than a string resource, so a caller reaching this case
            // must cast to AlertSound, as getSoundForType does.
            89 -> defaultSoundFor(args[0] as SoundSettingViewModel.SoundSettingType)
            // The only branch that is neither an action from ResourceProvider nor a helper result.
            // Its type is whatever ResourceProvider.UTC declares, so a caller must cast to match.
            90 -> ResourceProvider.UTC
            else -> resolveActionId(index, *args)
        }
    }

    /**
     * Gives the display-name string resource for a sound. Every named sound has its own string,
     * except SIREN, which shares the string of POLICE_SIREN, and the G7 variants, which collapse
     * to one generic string. The when has no else branch, so it must list every AlertSound
     * constant, and adding a constant to the enum stops compilation until it is placed here and in
     * vibrateResourceFor.
     */
    private fun alertSoundResourceFor(sound: AlertSound): Int {
        return when (sound) {
            AlertSound.BABY_CRY -> R.string.sound_baby_cry
            AlertSound.POLICE_SIREN -> R.string.sound_police_siren
            AlertSound.BEEP -> R.string.sound_beep
            AlertSound.BLAMO_DINGS -> R.string.sound_blamo_dings
            AlertSound.BUZZER_ALARM_CLOCK -> R.string.sound_buzzer_alarm_clock
            AlertSound.DINGING -> R.string.sound_dinging
            AlertSound.DOOR_BELL -> R.string.sound_door_bell
            AlertSound.FALL_RATE -> R.string.sound_fall_rate
            // SIREN and POLICE_SIREN resolve to the same string, so the resource alone cannot tell
            // the two sounds apart.
            AlertSound.SIREN -> R.string.sound_police_siren
            AlertSound.HIGH_ALERT -> R.string.sound_high_alert
            AlertSound.HIGH -> R.string.sound_high
            AlertSound.LOW_ALERT -> R.string.sound_low_alert
            AlertSound.LOW -> R.string.sound_low
            AlertSound.NERD_ALERT -> R.string.sound_nerd_alert
            AlertSound.RISE_RATE -> R.string.sound_rise_rate
            AlertSound.SHORT_BEEPS -> R.string.sound_short_beeps
            AlertSound.SIGNAL_LOSS_ALERT -> R.string.sound_signal_loss_alert
            AlertSound.SONAR_HORN -> R.string.sound_sonar_horn
            AlertSound.TACATACA -> R.string.sound_tacataca
            AlertSound.TRUCK_SIREN -> R.string.sound_truck_siren
            AlertSound.UH_OH -> R.string.sound_uh_oh
            AlertSound.URGENT_LOW_ALARM -> R.string.sound_urgent_low_alarm
            AlertSound.URGENT_LOW -> R.string.sound_urgent_low
            AlertSound.URGENT_LOW_SOON -> R.string.sound_urgent_low_soon
            // All thirty G7 variants (ten alert kinds at soft, medium and intense) share one
            // generic label, so their intensity levels are not distinguished by this resource.
            AlertSound.G7_URGENT_LOW_SOFT,
            AlertSound.G7_URGENT_LOW_MEDIUM,
            AlertSound.G7_URGENT_LOW_INTENSE,
            AlertSound.G7_URGENT_LOW_SOON_SOFT,
            AlertSound.G7_URGENT_LOW_SOON_MEDIUM,
            AlertSound.G7_URGENT_LOW_SOON_INTENSE,
            AlertSound.G7_SYSTEM_SOFT,
            AlertSound.G7_SYSTEM_MEDIUM,
            AlertSound.G7_SYSTEM_INTENSE,
            AlertSound.G7_SIGNAL_LOSS_SOFT,
            AlertSound.G7_SIGNAL_LOSS_MEDIUM,
            AlertSound.G7_SIGNAL_LOSS_INTENSE,
            AlertSound.G7_LOW_SOFT,
            AlertSound.G7_LOW_MEDIUM,
            AlertSound.G7_LOW_INTENSE,
            AlertSound.G7_HIGH_SOFT,
            AlertSound.G7_HIGH_MEDIUM,
            AlertSound.G7_HIGH_INTENSE,
            AlertSound.G7_RISING_FAST_SOFT,
            AlertSound.G7_RISING_FAST_MEDIUM,
            AlertSound.G7_RISING_FAST_INTENSE,
            AlertSound.G7_FALLING_FAST_SOFT,
            AlertSound.G7_FALLING_FAST_MEDIUM,
            AlertSound.G7_FALLING_FAST_INTENSE,
            AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT,
            AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM,
            AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE,
            AlertSound.G7_TECHNICAL_ALERT_SOFT,
            AlertSound.G7_TECHNICAL_ALERT_MEDIUM,
            AlertSound.G7_TECHNICAL_ALERT_INTENSE -> R.string.sound_g7_generic
            AlertSound.VIBRATE_ONLY -> R.string.sound_vibrate_only
        }
    }

    /**
     * Uses the same table as alertSoundResourceFor for every non-G7 sound, but splits the G7
     * variants three ways instead of one. For example, G7_LOW_MEDIUM yields sound_low here but
     * sound_g7_generic there, while G7_SYSTEM_MEDIUM yields sound_g7_generic in both. The when is
     * likewise exhaustive without else.
     */
    private fun vibrateResourceFor(sound: AlertSound): Int {
        return when (sound) {
            AlertSound.BABY_CRY -> R.string.sound_baby_cry
            AlertSound.POLICE_SIREN -> R.string.sound_police_siren
            AlertSound.BEEP -> R.string.sound_beep
            AlertSound.BLAMO_DINGS -> R.string.sound_blamo_dings
            AlertSound.BUZZER_ALARM_CLOCK -> R.string.sound_buzzer_alarm_clock
            AlertSound.DINGING -> R.string.sound_dinging
            AlertSound.DOOR_BELL -> R.string.sound_door_bell
            AlertSound.FALL_RATE -> R.string.sound_fall_rate
            AlertSound.SIREN -> R.string.sound_police_siren
            AlertSound.HIGH_ALERT -> R.string.sound_high_alert
            AlertSound.HIGH -> R.string.sound_high
            AlertSound.LOW_ALERT -> R.string.sound_low_alert
            AlertSound.LOW -> R.string.sound_low
            AlertSound.NERD_ALERT -> R.string.sound_nerd_alert
            AlertSound.RISE_RATE -> R.string.sound_rise_rate
            AlertSound.SHORT_BEEPS -> R.string.sound_short_beeps
            AlertSound.SIGNAL_LOSS_ALERT -> R.string.sound_signal_loss_alert
            AlertSound.SONAR_HORN -> R.string.sound_sonar_horn
            AlertSound.TACATACA -> R.string.sound_tacataca
            AlertSound.TRUCK_SIREN -> R.string.sound_truck_siren
            AlertSound.UH_OH -> R.string.sound_uh_oh
            AlertSound.URGENT_LOW_ALARM -> R.string.sound_urgent_low_alarm
            AlertSound.URGENT_LOW -> R.string.sound_urgent_low
            AlertSound.URGENT_LOW_SOON -> R.string.sound_urgent_low_soon
            // The system, signal loss, rising fast, falling fast, brief sensor issue and technical
            // G7 variants keep the generic string, 18 constants in all.
            AlertSound.G7_SYSTEM_SOFT,
            AlertSound.G7_SYSTEM_MEDIUM,
            AlertSound.G7_SYSTEM_INTENSE,
            AlertSound.G7_SIGNAL_LOSS_SOFT,
            AlertSound.G7_SIGNAL_LOSS_MEDIUM,
            AlertSound.G7_SIGNAL_LOSS_INTENSE,
            AlertSound.G7_RISING_FAST_SOFT,
            AlertSound.G7_RISING_FAST_MEDIUM,
            AlertSound.G7_RISING_FAST_INTENSE,
            AlertSound.G7_FALLING_FAST_SOFT,
            AlertSound.G7_FALLING_FAST_MEDIUM,
            AlertSound.G7_FALLING_FAST_INTENSE,
            AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT,
            AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM,
            AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE,
            AlertSound.G7_TECHNICAL_ALERT_SOFT,
            AlertSound.G7_TECHNICAL_ALERT_MEDIUM,
            AlertSound.G7_TECHNICAL_ALERT_INTENSE -> R.string.sound_g7_generic
            // The urgent low, urgent low soon and low G7 variants, nine constants in all, reuse
            // the plain low string rather than separate urgent labels.
            AlertSound.G7_URGENT_LOW_SOFT,
            AlertSound.G7_URGENT_LOW_MEDIUM,
            AlertSound.G7_URGENT_LOW_INTENSE,
            AlertSound.G7_URGENT_LOW_SOON_SOFT,
            AlertSound.G7_URGENT_LOW_SOON_MEDIUM,
            AlertSound.G7_URGENT_LOW_SOON_INTENSE,
            AlertSound.G7_LOW_SOFT,
            AlertSound.G7_LOW_MEDIUM,
            AlertSound.G7_LOW_INTENSE -> R.string.sound_low
            // The three G7 high variants reuse the plain high string.
            AlertSound.G7_HIGH_SOFT,
            AlertSound.G7_HIGH_MEDIUM,
            AlertSound.G7_HIGH_INTENSE -> R.string.sound_high
            AlertSound.VIBRATE_ONLY -> R.string.sound_vibrate_only
        }
    }

    /**
     * Can be called directly, and case 89 of resolve also calls it with args[0]. Each setting type
     * takes the DEFAULT_SOUND declared on its own settings view model. The when lists all nine
     * types without else, so a new type must be added here before the code compiles.
     */
    fun defaultSoundFor(type: SoundSettingViewModel.SoundSettingType): AlertSound {
        return when (type) {
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> LowGlucoseAlertSettingsDetailViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> HighGlucoseAlertSettingsDetailViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.RISING_FAST -> RisingFastAlertSettingsViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.FALLING_FAST -> FallingFastAlertSettingsViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> TechnicalAlertSettingsViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> SignalLossSettingsViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> BriefSensorIssueSettingsViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> UrgentLowSoonSettingsViewModel.DEFAULT_SOUND
            SoundSettingViewModel.SoundSettingType.URGENT_LOW -> UrgentLowSettingsViewModel.DEFAULT_SOUND
        }
    }

    /**
     * Lets callers use an instance as a function, mapper(key, arg), to reach any case by raw key.
     * It adds no checks, so the result is Any?, and the caller must cast it and handle null for
     * keys that reduce to an index outside 1 to 90.
     */
    operator fun invoke(id: Int, vararg args: Any?): Any? {
        return resolve(id, *args)
    }

    /**
     * Each getter below passes one fixed key and force-casts the result to Int. If
     * DispatchKey.value() makes the key reduce to an index with no branch, the null result fails
     * the cast and the getter throws instead of returning a default.
     */
    val actionFromHowToInsertSensorDialogToHowTo: Int
        get() = resolve(12283) as Int
    val actionFromAlertSoundVibrateSettingsToQuietModesSilenceTimer: Int
        get() = resolve(783757) as Int
    val actionFromCheckPairingCodeToTransmitterPairingHelp: Int
        get() = resolve(440878) as Int
    val actionFromLowAlertSettingsToQuietModesSilenceTimer: Int
        get() = resolve(955233) as Int
    val actionFromHowToSettingsToAlertsTextReadingsDialog: Int
        get() = resolve(195974) as Int
    val actionDeepLinkWebViewDialog: Int
        get() = resolve(893959) as Int
    val actionFromTransmitterAlreadyPairedToGlucoseTab: Int
        get() = resolve(24567) as Int
    val actionFromRisingFastAlertSettingsToQuietModesVibrateTimer: Int
        get() = resolve(220486) as Int
    val actionFromUrgentLowAlertSettingsToQuietModesSilenceTimer: Int
        get() = resolve(685853) as Int
    val actionFromLowAlertSettingsToQuietModesVibrateTimer: Int
        get() = resolve(722560) as Int
    val actionFromShareNotificationToShareHome: Int
        get() = resolve(918514) as Int
    /**
     * This key is small, so for any divisor whose magnitude exceeds 53 it reduces to itself, index
     * 53, without wrapping.
     */
    val actionFromPairingSelectionToBluetoothPermissionsOffDialog: Int
        get() = resolve(53) as Int
    val actionFromTechnicalAlertsSettingsToQuietModesVibrateTimer: Int
        get() = resolve(477668) as Int
    val actionFromUrgentLowAlertSettingsToQuietModesVibrateTimer: Int
        get() = resolve(661362) as Int
    /**
     * The sound travels as args[0], which only cases 87 and 88 read. For any other Int-returning
     * index, the argument is ignored and the result does not depend on the sound.
     */
    fun getAlertSoundResource(sound: AlertSound): Int = resolve(330729, sound) as Int
    val actionFromMoveAwayToTransmitterPairingHelp: Int
        get() = resolve(61277) as Int
    val actionFromAlertSettingsToUrgentLowSoonSettings: Int
        get() = resolve(636804) as Int
    val actionFromInsertSensorToPairToTransmitterPairingHelp: Int
        get() = resolve(526619) as Int
    val actionFromFallingFastAlertSettingsToQuietModesVibrateTimer: Int
        get() = resolve(930721) as Int
    val actionFromAlertSettingsToSignalLossSettings: Int
        get() = resolve(844983) as Int
    val actionFromAlertSettingsToBriefSensorIssueSettings: Int
        get() = resolve(1175620) as Int
    val actionFromTechnicalAlertsSettingsToQuietModesSilenceTimer: Int
        get() = resolve(379699) as Int
    val actionFromSettingsToGlucoseTab: Int
        get() = resolve(1151187) as Int
    val actionFromSensorRemovalToFAQWebview: Int
        get() = resolve(489902) as Int
    val actionFromHighAlertSettingsToQuietModesVibrateTimer: Int
        get() = resolve(1040946) as Int
    val actionFromAlertSettingsToRisingFastSettings: Int
        get() = resolve(293912) as Int
    val actionFromG7PhoneSafetyDialogToIdWebUrl: Int
        get() = resolve(134734) as Int
    val actionFromUrgentLowSoonAlertSettingsToQuietModesSilenceTimer: Int
        get() = resolve(526657) as Int
    val actionFromGlucoseToAddEventDialog: Int
        get() = resolve(514364) as Int
    val actionFromAlertProfileDetailsToQuietModesSilenceTimer: Int
        get() = resolve(624548) as Int
    val actionFromSelectInsulinTypeNovoPenToScanPenInstructions: Int
        get() = resolve(1163431) as Int
    val actionFromBtoOnboardingCompatibilityDialogToCompatibleSensorsWebView: Int
        get() = resolve(538843) as Int
    val actionFromOnboardingEnableBluetoothScreenToOnboardingEnableLocationScreen: Int
        get() = resolve(1187911) as Int
    val actionFromAlertSettingsToUrgentLowSettings: Int
        get() = resolve(575573) as Int
    val actionFromG7PensSelectInsulinTypeToSyncDosesEditDate: Int
        get() = resolve(110241) as Int
    val actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog: Int
        get() = resolve(1077668) as Int
    val actionFromKeepPhoneCloseToTransmitterPairingHelp: Int
        get() = resolve(538866) as Int
    val actionFromBtoOnboardingGetStartedDialogToBtoOnboardingCompatibilityDialog: Int
        get() = resolve(36759) as Int
    val actionFromPairingWearableToCoarseLocationOffHelpDialog: Int
        get() = resolve(489896) as Int
    val actionFromLogInsulinToLogInsulinConfirmation: Int
        get() = resolve(514375) as Int
    val actionFromSignalLossSettingsToDelayHoursMinutesSettings: Int
        get() = resolve(514398) as Int
    /**
     * This key and the urgent low key above, 575573, differ by 6. They therefore select distinct
     * branches unless the divisor's magnitude is 1, 2, 3 or 6.
     */
    val actionFromAlertSettingsToFallingFastSettings: Int
        get() = resolve(575567) as Int
    val actionFromTabGlucoseToTransmitterPairingHelp: Int
        get() = resolve(1187934) as Int
    val actionFromPairingSelectionToCoarseLocationOffHelpDialog: Int
        get() = resolve(355188) as Int
    val actionFromGlucoseScreenToDataConsentModal: Int
        get() = resolve(1138907) as Int
    val actionFromLowAlertSettingsRepeatToDelayHoursMinutesSettings: Int
        get() = resolve(159242) as Int
    val actionFromStopSensorScreenToStartNewSensorScreen: Int
        get() = resolve(1040980) as Int
    val actionFromWebViewDialogToHowTo: Int
        get() = resolve(612381) as Int
    /**
     * Unlike the Int getters, this one casts to AlertSound, so its key must reduce to a branch
     * that returns an AlertSound. The type is passed as the single argument that case 89 reads.
     */
    fun getSoundForType(type: SoundSettingViewModel.SoundSettingType): AlertSound = resolve(1126721, type) as AlertSound
    val actionFromRisingFastAlertSettingsToQuietModesSilenceTimer: Int
        get() = resolve(991983) as Int
    val actionFromUrgentLowSoonAlertSettingsToQuietModesVibrateTimer: Int
        get() = resolve(514412) as Int
    /**
     * Has the same argument shape as getAlertSoundResource but a different key. When the two are
     * routed to cases 88 and 87, they return different strings for the G7 low, urgent low and high
     * variants.
     */
    fun getVibrateResource(sound: AlertSound): Int = resolve(967522, sound) as Int
    val actionFromNewProfileCreatedDialogToAlertProfileDetailsFragment: Int
        get() = resolve(820530) as Int
    val actionFromShareReviewToInviteFollower: Int
        get() = resolve(477659) as Int
    val actionFromAlertProfileDetailsToQuietModesVibrateTimer: Int
        get() = resolve(183693) as Int
    val actionFromTrendGraphSettingsToLastSyncedAboutScreen: Int
        get() = resolve(208258) as Int
    val actionFromPairingUnsuccessfulHelpToStarNewSensor: Int
        get() = resolve(1065457) as Int
    val actionFromGlucoseTabToConnectedPenStatusLog: Int
        get() = resolve(832758) as Int
    val actionTabGlucoseToCoarseLocationDeniedDialog: Int
        get() = resolve(232759) as Int
    val actionFromPairingPhotoEntryToPairingWearable: Int
        get() = resolve(465400) as Int
    val actionFromAlertSettingsToTechnicalSettings: Int
        get() = resolve(820492) as Int
    val actionFromOnboardingSetupScreenToEnableBluetooth: Int
        get() = resolve(869516) as Int
    val actionFromAlertSoundVibrateSettingsToQuietModesVibrateTimer: Int
        get() = resolve(1077662) as Int
    val actionFromHighAlertSettingsToQuietModesSilenceTimer: Int
        get() = resolve(881747) as Int
    val actionFromStopSensorScreenToStartOverviewSensorScreen: Int
        get() = resolve(477665) as Int
    val actionFromGlucoseTabToQuietModesSilenceTimer: Int
        get() = resolve(563347) as Int
    val actionToSecondaryProfileDetails: Int
        get() = resolve(710354) as Int
    /**
     * Two keys that leave the same remainder select the same branch. This key, 12263, and 12283
     * (the how-to getter at the top) do so only if the divisor divides their difference of 20.
     */
    val actionFromBriefSensorToBriefSensorIssueForMoreThan: Int
        get() = resolve(12263) as Int
    val actionLoginLocationToCoarseLocationDeniedDialog: Int
        get() = resolve(551153) as Int
    val actionFromRisingFastSettingsToThresholdPicker: Int
        get() = resolve(281717) as Int
    val actionFromInsertSensorToPairToChooseSensor: Int
        get() = resolve(146991) as Int
    val actionFromBriefSensorIssueSettingsToQuietModesSilenceTimer: Int
        get() = resolve(1016433) as Int
    val actionIdBtoReminderAlertToIdBtoTerminationFragment: Int
        get() = resolve(722596) as Int
    val actionFromHighAlertSettingsTimingToDelayHoursMinutesSettings: Int
        get() = resolve(183724) as Int
    val actionFromPairingManualEntryToPairingWearable: Int
        get() = resolve(1151175) as Int
    /**
     * The only getter cast to String, so its key must reduce to a branch that produces a String.
     * An Int action value here would throw ClassCastException.
     */
    val label: String
        get() = resolve(257256) as String
    val actionFromBriefSensorIssueSettingsToQuietModesVibrateTimer: Int
        get() = resolve(734776) as Int
    val actionSensorRemovalToSensorPairing: Int
        get() = resolve(416448) as Int
    val actionFromSelectInsulinTypeNovoPenToInsulinBrandNotListed: Int
        get() = resolve(1053216) as Int
    val actionFromFallingFastSettingsToThresholdPicker: Int
        get() = resolve(183716) as Int
    val actionFromBtoOnboardingCodeDialogToBtoOnboardingConsentRequiredDialog: Int
        get() = resolve(159216) as Int
    val actionFromConnectionsScreenToBtoOnboardingGetStartedDialog: Int
        get() = resolve(232697) as Int
    val actionFromSignalLossSettingsToQuietModesVibrateTimer: Int
        get() = resolve(1212422) as Int
    val actionFromAlertSettingsToLowAlertSettings: Int
        get() = resolve(673537) as Int
    val actionFromInsertSensorToPairToSensorInsertionInstructions_steps: Int
        get() = resolve(1028704) as Int
    val actionFromFallingFastAlertSettingsToQuietModesSilenceTimer: Int
        get() = resolve(220452) as Int
    val actionFromHighAlertSettingsRepeatToDelayHoursMinutesSettings: Int
        get() = resolve(355167) as Int
    val actionFromStopSensorScreenToSensorDetailsScreen: Int
        get() = resolve(1004241) as Int
    val actionFromSignalLossSettingsToQuietModesSilenceTimer: Int
        get() = resolve(1187929) as Int
    /**
     * Like every getter here, this one is computed on each read rather than cached. Each access
     * therefore costs one dispatch and reflects the current DispatchKey value.
     */
    val actionFromAlertSettingsToHighAlertSettings: Int
        get() = resolve(489846) as Int

}
