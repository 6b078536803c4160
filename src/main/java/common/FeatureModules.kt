package common

import com.fendaria.dexcomone.ui.uiutils.PackageManagerUtils
import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.IDataAnalyticsService
import com.fendaria.phoenix.ui.screens.clarity.ClarityViewModel
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper
import com.fendaria.clarity.sdk_clarity_card.SettingsFacade
import app.ui.SharedCalculationWrapperImpl
import app.ui.TargetRangeFacade
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import app.ui.G7OnboardingStatusStore
import app.ui.ClarityClinicConnectionTrackerImpl
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.ClarityClinicConnectionChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import app.ui.AcmServiceHolder
import app.ui.AlertProfileCheckerImpl
import app.ui.AlertsServiceHelperImpl
import app.ui.ArgsCheckLambda
import app.ui.BloodGlucoseValidationUseCaseFactory
import app.ui.BulkDataAlertWrapper
import app.ui.BulkDataEventLogger
import app.ui.BulkDataLoggerImpl
import app.ui.BulkDataManagerProvider
import app.ui.ConnectionResponseTracker
import app.ui.CustomerMessageHolder
import app.ui.DefaultAlertSettingsFactory
import app.ui.DefaultModuleFactory
import app.ui.DeviceCertificateChecker
import app.ui.EulaRepository
import app.ui.FendariaTimeProvider
import app.ui.G7PenRepositoryImpl
import app.ui.GetAssociatedEGVsUseCaseFactory
import app.ui.GetDisplayEventListUseCaseFactory
import app.ui.HealthConnectStatusFormatterFactory
import app.ui.HealthConnectConfigLambda
import app.ui.MainActivityDisplayState
import app.ui.NotificationRestrictionManager
import app.ui.NovoUseCaseFactory
import app.ui.StateUseCaseFactory
import app.ui.ToolTipManagerFactory
import app.ui.GetUomUseCaseFactory
import app.ui.FastingGlucoseDetailViewModelFactory
import app.ui.SleepDetailViewModelFactory
import app.ui.ActivityDetailViewModelFactory
import app.ui.NoteDetailViewModelFactory
import app.ui.AddEditInsulinManualDoseConfirmationViewModelFactory
import app.ui.CalibrationStatusUseCaseFactory
import app.ui.EventSettingsViewModelFactory
import app.ui.GetGlucoseReadingStateUseCaseFactory
import app.ui.DisplayClarityCardUseCaseFactory
import app.ui.sensorReadingProvider
import app.ui.EventPhotoUriUseCaseFactory
import app.ui.EventsFabViewModelFactory
import app.ui.AddEditMedicationViewModelFactory
import app.ui.AddEditFastingGlucoseViewModelFactory
import app.ui.AddEditNoteViewModelFactory
import app.ui.AddEditBloodGlucoseViewModelFactory
import app.ui.PhotosViewModelFactory
import app.ui.AddEditInsulinViewModelFactory
import app.ui.AddEditNutritionViewModelFactory
import app.ui.OnboardingRepository
import app.ui.OnboardingStateStore
import app.ui.OnboardingStateStore2
import app.ui.ResolutionIntentLauncher
import app.ui.ResolutionLauncher
import app.ui.ResourceRepositoryProvider
import app.ui.RestrictFutureTimeUseCaseProvider
import app.ui.ShareFollowerTracker
import app.ui.ShareOnboardingStateCheckerImpl
import app.ui.ShareServiceProvider
import app.ui.SharedPreferencesLoader
import app.ui.TimeFormatterFactory
import bulkdata.DeviceStatusProvider
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.BloodGlucoseValidationUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.GetCalibrationStatusUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.AddEditInsulinManualDoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayClarityCardUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.phoenix.ui.screens.events.AppCoEventConfig
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.sleep.presentation.SleepDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectStatusFormatter
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthDataServiceManager
import com.fendaria.appco.dexeventsui.utils.healthconnect.IHealthDataServiceManager
import com.fendaria.appco.dexeventsui.events.floatingActionButton.EventsFABViewModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.AddEditBloodGlucoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexutils.ResourceRepository
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManagerConfig
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesRepository
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.AppEnvironmentConfig
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.persistence.AppCompatRepositoryImpl
import com.fendaria.dexcomone.persistence.DisplayStateRepository
import com.fendaria.dexcomone.persistence.GlucoseRepository
import com.fendaria.dexcomone.persistence.IAppCompatRepository
import com.fendaria.dexcomone.persistence.ITransmitterSettingRepository
import com.fendaria.dexcomone.persistence.InAppAlertRepository
import com.fendaria.dexcomone.persistence.TransmitterSettingRepository
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.dexcomone.ui.acm.AcmViewModel
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpViewModel
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpViewModel
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.InvalidCountryViewModel
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.LocationDisabledViewModel
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpViewModel
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayViewModel
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.BulkDataTimer
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.ButtonMapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IButtonMapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IScreenMapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.ScreenMapper
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import com.fendaria.dexcomone.utils.alerts.AlertTracker
import com.fendaria.dexcomone.utils.alerts.AlertsServiceHelper
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.G7CgmInitializer
import com.fendaria.phoenix.G7CoreConfigProvider
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.persistence.share.IShareServiceProvider
import com.fendaria.phoenix.persistence.share.ShareRepository
import com.fendaria.phoenix.dex.scope.DexJobScope
import com.fendaria.phoenix.system.AppBackgroundState
import com.fendaria.phoenix.system.AppInBackgroundChecker
import com.fendaria.phoenix.system.CORAlertProvider
import com.fendaria.phoenix.system.ICORAlertProvider
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.MediaHandler
import com.fendaria.phoenix.system.NetworkMonitor
import com.fendaria.phoenix.system.NotificationUtil
import com.fendaria.phoenix.system.QuickGlance
import com.fendaria.phoenix.system.SoundUtil
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.system.SystemManagerProvider
import com.fendaria.phoenix.system.TreatmentDecisionWarningChecker
import com.fendaria.phoenix.system.TreatmentDecisionWarningRules
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.system.notification.AppRestrictionChecker
import com.fendaria.phoenix.system.notification.IAppRestrictionChecker
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.system.notification.NotificationTracker
import com.fendaria.phoenix.ui.VideoViewModel
import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel
import com.fendaria.phoenix.ui.legal.WebLegalApi
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker
import app.ui.KeyValueViewModelFactory
import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel
import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import com.fendaria.appco.dextherapeutics.dexbasal.service.BtoServiceInfoManager
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.overview.ConnectionCardOverviewViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.IBtoStateChecker
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsViewModel
import app.ui.KeyValueBtoStateChecker
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode.BtoOnboardingActivationCodeInfoViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.DexBasalApiConnectionChecker
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.IDexBasalConnectionResponseTracker
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations.RecommendationsViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationViewModel
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.screens.certificates.CertificatesViewModel
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.devices.DisplayDevicesInfoViewModel
import com.fendaria.phoenix.ui.screens.connections.domain.IsCoolDownCompleteUseCase
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel
import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersViewModel
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsViewModel
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingDataSharingViewModel
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedViewModel
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInviteFollowerViewModel
import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationViewModel
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorViewModel
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import com.fendaria.phoenix.ui.screens.glucose.languageconflict.LanguageConflictPostOnboardingViewModel
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopViewModel
import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeViewModel
import com.fendaria.phoenix.ui.screens.glucose.screenstates.InsertSensorToPairViewModel
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossViewModel
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.ITrendGraphChecker
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphChecker
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.BadgingSharedViewModel
import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.help.HelpSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogViewModel
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSettingsChecker
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlViewModel
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphKeyValueRepository
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendgraphLandscapeTooltipViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensExitRenameAlertDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensHelper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeWhatsPrimeTextViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCheckAttachmentLillyTempoDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCOffHelpNovoPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNfcNotAvailableErrorDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.welcome.WelcomeViewModel
import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel
import app.ui.SensorConfigInfoImpl
import com.fendaria.phoenix.util.SensorConfigInfo
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteViewModel
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.cor.InvalidCorViewModel
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsViewModel
import com.fendaria.phoenix.ui.screens.messaging.customerMessageDataHolder.CustomerMessageDataHolder
import com.fendaria.phoenix.ui.screens.onboarding.DisplayDevicesViewModel
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.language.LanguageConflictOnboardingViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmForcedUomViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmUomViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeViewModel
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingChooseSensorViewModel
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel
import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeViewModel
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedViewModel
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsViewModel
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsInfoViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import com.fendaria.phoenix.util.ScreenMapperUtil
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundConflictScreenDialogViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastGlucoseThresholdViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastGlucoseThresholdViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileChecker
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmProvider
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsKeyValueRepository
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsViewModel
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangeInfoViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.BtoAlarmManager
import com.fendaria.phoenix.util.BtoHelper
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import com.fendaria.phoenix.util.HealthConnectUtils
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorViewModel
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogViewModel
import com.fendaria.phoenix.util.SpannableLinkBuilder
import com.fendaria.phoenix.util.UpdateUnitOfMeasure
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The feature modules of the app, loaded after the core, locale and communication modules; [all] also gives the
 * start's modules ([StartModules]: the CGM core and what is made of it).
 */
object FeatureModules {

    /**
     * Basal therapy optimization (BTO): its state machine, the helper the app starts it with, its alarm and resources,
     * the check of its server connection, whether its cool-down is over, and the view models of its onboarding, connection card and termination.
     */
    val btoModule: Module = module {
        single { BtoResourceProvider(androidContext()) }
        single { BtoAlarmManager(androidContext(), get()) }
        single { BtoStateMachine(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { BtoHelper(get()) }
        single { IsCoolDownCompleteUseCase(get()) }
        single { DexBasalApiConnectionChecker(get(), get(), get(), get(), get()) }
        single<IDexBasalConnectionResponseTracker> { ConnectionResponseTracker(get()) }
        viewModel { ConnectionCardFAQViewModel(get()) }
        viewModel { ConnectionCardOverviewViewModel(get()) }
        viewModel { BtoOnboardingActivationCodeInfoViewModel(get(), get(), get()) }
        viewModel { BtoTerminationViewModel(get(), get(), get()) }
        viewModel { DosingAndLoggingViewModel(get()) }
        viewModel { InAppAlertSensorExpirationDialogViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { WelcomeScreenViewModel(get()) }
        viewModel { RecommendationsViewModel(get()) }
        single { BtoServiceInfoManager(androidContext()) }
        viewModel { BtoConnectionsHomeViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { BtoConnectionsReminderViewModel(get(), get(), get()) }
        viewModel { BtoOnboardingGetStartedViewModel(get(), get(), get(), get(), get(), get(), get()) }
        single<IBtoStateChecker> { KeyValueBtoStateChecker(get()) }
        viewModel { DailyRequirementsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }

    /**
     * The bulk-data logger the screens report their presses and views to, the stores and event log it keeps its
     * records in, the mappers that name screens and buttons from their resource ids, the alert records' wrapper, and
     * the provider of the core's bulk-data manager (a no-op uploader until the core has made one).
     */
    val bulkDataModule: Module = module {
        single<IBulkDataLogger> { BulkDataLoggerImpl(get(), get(), get(), get()) }
        single<IBulkDataUtils> { DeviceStatusProvider(get(), get(), get(), get(), get()) }
        single<IBulkDataEventManager> { BulkDataEventLogger() }
        single<IScreenMapper> { ScreenMapper() }
        single<IButtonMapper> { ButtonMapper() }
        single<IBulkDataRecordWrapper> { BulkDataAlertWrapper() }
        single<IBulkDataManagerProvider> { BulkDataManagerProvider(get(), get(), get()) }
        single { BulkDataTimer(get(), BulkDataTimer.BulkTimer(), get(), get()) }
    }

    /**
     * The core's alerts as the screens and the alert receivers read them, the helper that ranks them for the
     * in-app alert, and the tracker that logs their changes and posts them to the share service.
     */
    val alertsModule: Module = module {
        single { AlertTracker(get(), get(), get(), get(), get(), get(), get()) }
        single<AlertsServiceHelper> { AlertsServiceHelperImpl(get(), get(), get()) }
        single { AlertsServiceLiveDataHub(get(), get(), get(), get(), get()) }
        single<IInAppAlertRepository> { InAppAlertRepository(get(), get()) }
    }

    /**
     * The default alert settings (per glucose unit), the update of the alerts when the user changes the unit, the
     * alert profiles' name and first-time hints, and the view models of the unit and reset screens.
     */
    val alertSettingsModule: Module = module {
        single<IAlertSettingsFactory> { DefaultAlertSettingsFactory() }
        single { UpdateUnitOfMeasure(get(), get(), get()) }
        single<AlertProfileChecker> { AlertProfileCheckerImpl(get(), get()) }
        // Whether the low/high alert screens show their onboarding warning (flags in the key-value store)
        single<OnBoardAlertsWarningChecker> { KeyValueViewModelFactory(get()) }
        viewModel { UomViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { ResetAlertSettingsDialogViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The alert profile comes from the screen's arguments (parametersOf)
        viewModel { params -> AlertsSettingsScreenViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { params -> TechnicalAlertSettingsViewModel(get(), get(), get(), params.get(), get()) }
        viewModel { params -> FallingFastAlertSettingsViewModel(get(), get(), get(), params.get(), get(), get()) }
        viewModel { params -> RisingFastAlertSettingsViewModel(get(), get(), get(), params.get(), get(), get()) }
        viewModel { params -> RisingFastGlucoseThresholdViewModel(get(), get(), get(), params.get(), get(), get(), get()) }
        viewModel { params -> FallingFastGlucoseThresholdViewModel(get(), get(), get(), params.get(), get(), get(), get()) }
        viewModel { params -> UrgentLowSoonSettingsViewModel(get(), get(), get(), params.get(), get(), get()) }
        // The profile and whether it is renamed come from the dialog's arguments (parametersOf)
        viewModel { params -> AddNewProfileViewModel(params.get(), params.get(), get(), get(), get(), get()) }
        viewModel { params -> DelayHoursMinutesViewModel(get(), get(), get(), params[0], params[2], params[1], get()) }
        viewModel { DeleteSecondaryProfileViewModel(get(), get(), get(), get(), get(), get()) }
        // The alert, its sound setting and the profile come from the dialog's arguments (parametersOf)
        viewModel { params -> AlertSoundVibrateConfirmationViewModel(get(), get(), params.get(), params.get(), params.get()) }
        viewModel { params -> UrgentLowSettingsViewModel(get(), get(), get(), params.get(), get()) }
        // Which alert's delay the delay screen edits: the alert screens set it before they navigate there
        single { ScreenMapperUtil() }
        // The alert profile and the alert's sound setting type come from the screen's arguments (parametersOf)
        viewModel { params -> SoundSettingViewModel(params.get(), params.get(), get(), get(), get(), get()) }
        viewModel { params -> LowGlucoseAlertSettingsDetailViewModel(get(), get(), get(), params.get(), get(), get(), get(), get(), get()) }
        viewModel { params -> HighGlucoseAlertSettingsDetailViewModel(get(), get(), get(), params.get(), get(), get(), get(), get(), get()) }
        viewModel { params -> SignalLossSettingsViewModel(get(), get(), get(), params.get(), get(), get(), get()) }
        viewModel { params -> BriefSensorIssueSettingsViewModel(get(), get(), get(), params.get(), get(), get()) }
        // The profile, alert type and picked sound come from the conflict dialog's arguments (parametersOf)
        viewModel { params -> SoundConflictScreenDialogViewModel(get(), params.get(), params.get(), params.get(), get()) }
    }

    /**
     * Where the user is in onboarding, and which of its phone-settings and location notices the user acknowledged, both
     * kept in the core's key-value store.
     */
    val onboardingModule: Module = module {
        single<OnBoardStateChecker> { OnboardingRepository(get(), get(), get()) }
        single { AcknowledgeDismissalChecker(get()) }
        // The URL of the video of an onboarding screen, from the GCS URL list
        single { VideoUrlProvider(get(), get(), get()) }
        // Help > How to: the onboarding's videos and text versions again
        viewModel { HowToSettingsViewModel(get(), get(), get(), get()) }
        viewModel { OnboardingSensorReadingsViewModel(get(), get(), get(), get()) }
        // The key of its frequently asked questions page is the fragment's argument (parametersOf)
        viewModel { params ->
            OnboardingSensorInsertionInstructionsViewModel(params.get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Express onboarding: the sensor does not fit the country of residence
        viewModel { InvalidCorViewModel(get(), get()) }
        // App setup: the nearby-devices (Bluetooth) permissions step
        viewModel { EnableBluetoothPermissionsViewModel(get(), get(), get(), get(), get()) }
        // The sensor type the user chose and the one known, against the country of residence
        single<SensorConfigInfo> { SensorConfigInfoImpl(get(), get(), get()) }
        // Whether the sensor-mismatch screen is due (the user's sensor type choice against the paired sensor)
        single { SensorMismatchChecker(get(), get(), get(), get(), get(), get()) }
        viewModel { OnboardingSensorMismatchDialogViewModel(get(), get(), get(), get()) }
        // The safety statement's address is the web view fragment's argument (parametersOf)
        viewModel { params -> OnboardingSafetyStatementsViewModel(get(), get(), get(), params.get(), get()) }
        viewModel { OnboardingPairingCompleteViewModel(get(), get(), get(), get()) }
        // The onboarding pairing screen (its fragment injects it)
        viewModel { OnboardingPairingWearableViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { OnboardingHomeScreenViewModel(get(), get(), get()) }
        viewModel { OnboardingEditPairingCodeDialogViewModel(get(), get()) }
        viewModel { SensorNumberOverviewViewModel(get(), get(), get(), get(), get()) }
        // Express onboarding: the welcome screen (the signed-in user's name and the pairing code)
        viewModel { WelcomeViewModel(get(), get(), get()) }
    }

    /** The alert schedule: the alarms that start and stop the secondary alert profile, and the texts of the next one. */
    val alertScheduleModule: Module = module {
        single { AlertProfileScheduleAlarmProvider(androidContext(), get()) }
        single { AlertProfileScheduleAlarmManager(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { AlertProfileScheduleViewModel(get(), get(), get(), get()) }
    }

    /**
     * The app's notifications, the notifications about phone settings that restrict its alerts, and when the last pen
     * event was notified.
     */
    val notificationModule: Module = module {
        single { NotificationUtil(androidContext()) }
        single { ToastUtil(androidContext()) }
        single<INotificationRestrictionManager> { NotificationRestrictionManager(get(), get()) }
        single<IAppRestrictionChecker> { AppRestrictionChecker(androidContext(), get()) }
        single { NotificationTracker(get()) }
        single<ICORAlertProvider> { CORAlertProvider(androidContext(), get(), get(), get()) }
    }

    /**
     * The phone's time as the app shows it (corrected by the core's time provider), its network connection, its
     * system services, the player of the alert sounds, and the job scope a view model launches its jobs in.
     */
    val systemModule: Module = module {
        single<IFendariaTimeProvider> { FendariaTimeProvider() }
        single { androidContext().getSystemService(ConnectivityManager::class.java) }
        single<ISystemManagerProvider> { SystemManagerProvider(androidContext()) }
        single { MediaHandler(androidContext(), get()) }
        single { SoundUtil(androidContext(), get()) }
        single<Resources> { androidContext().resources }
        // the main thread's handler, which the sensor expiration dialog's view model clears
        single { Handler(Looper.getMainLooper()) }
        single { NetworkMonitor(get()) }
        single { HeartbeatProvider(androidContext(), get()) }
        single { AppBackgroundState() }
        single { AppInBackgroundChecker(get(), get(), get(), get(), get(), get()) }
        // Each view model gets its own job scope: clearAllJobsAndDestroy ends the scope's supervisor job
        factory { DexJobScope(get(), get()) }
    }

    /**
     * The core's stored settings and alert settings (its key-value, key-time and key-count stores, the settings it
     * syncs, the user's settings and alert profiles, its quiet modes), read through the core's client persistence.
     */
    val persistenceModule: Module = module {
        single { get<IClientPersistence>().keyValueDAOWrapper }
        single { get<IClientPersistence>().keyTimeDaoWrapper }
        single { get<IClientPersistence>().keyCountDaoWrapper }
        single { get<IClientPersistence>().syncableKeyValueRepository }
        single { get<IClientPersistence>().userKeyValueRepository }
        single { get<IClientPersistence>().userKeyValueRepository }
        single { get<IClientPersistence>().alertRepository }
        single { get<IClientPersistence>().quietModesRecordRepository }
        // The core's quiet-mode repository is a QuietModesRepository; some callers name that class
        single { get<IQuietModesRecordRepository>() as QuietModesRepository }
        single { get<IClientPersistence>().glucoseKeyValueRepository }
        single<IGcsRepository> { get<IClientPersistence>().urlRepository }
    }

    /**
     * The core's system, events, settings, cloud and share services, its clock, its BLE monitors and its sign-in
     * manager, which the core publishes in [InjectedValues] once it has started, and the core's developer log (the one
     * log object it writes to).
     */
    val coreServicesModule: Module = module {
        single<ICgmSystemService> { InjectedValues.get(ICgmSystemService::class) }
        single<IEventsDataService> { InjectedValues.get(IEventsDataService::class) }
        single<ISettingsService> { InjectedValues.get(ISettingsService::class) }
        single<IDataAnalyticsService> { InjectedValues.get(IDataAnalyticsService::class) }
        single<IInternalKeysSettingsService> { InjectedValues.get(IInternalKeysSettingsService::class) }
        single<ITimeProvider> { InjectedValues.get(ITimeProvider::class) }
        single<ICloudService> { InjectedValues.get(ICloudService::class) }
        single<IShareServiceProvider> { ShareServiceProvider(get()) }
        single { InjectedValues.get(BlePermissionMonitor::class) }
        single<IBleStateMonitor> { InjectedValues.get(IBleStateMonitor::class) }
        single<IAuthManager> { InjectedValues.get(IAuthManager::class) }
        single<IDeveloperLogger> { DeveloperLogger }
    }

    /**
     * What the start's activities and the hub read of the app's state: the app-compatibility (ACM) state, its ACM
     * service and the ACM screen's view model, the quick glance, the app-education progress (and the express
     * onboarding's welcome back and progress), the display state, glucose readings and transmitter settings, whether
     * another activity showed the main one, the sensor warm-up, and the customer message the main screen shows.
     */
    val appStateModule: Module = module {
        single { AcmServiceHolder(get()) }
        single<AppCompatRepository> { AppCompatRepositoryImpl(get(), get()) } bind IAppCompatRepository::class
        single { QuickGlance(get(), get(), get()) }
        single { AppEducationProgressUseCase(get(), get(), get()) }
        viewModel { WelcomeBackViewModel(get(), get()) }
        viewModel { OnboardingProgressViewModel(get()) }
        viewModel { AcmViewModel(get(), get()) }
        single<IDisplayStateRepository> { DisplayStateRepository(get()) }
        single<IGlucoseRepository> { GlucoseRepository(get()) }
        single<ITransmitterSettingRepository> { TransmitterSettingRepository(get()) }
        single<MainActivityChecker> { MainActivityDisplayState() }
        single { WarmupStateChecker(get(), get(), get(), get(), get()) }
        single<CustomerMessageDataHolder> { CustomerMessageHolder() }
    }

    /**
     * Share: the followers and their state from the core's share service, the trackers the screens read them through,
     * and where the user is in the share onboarding.
     */
    val shareModule: Module = module {
        single<IShareRepository> { ShareRepository(get()) }
        single { ShareTrackerChecker(get(), get(), get(), get(), get(), get()) }
        single<IShareFollowerTracker> { ShareFollowerTracker(get(), get(), get(), get(), get(), get(), get()) }
        single<IShareOnboardingStateChecker> { ShareOnboardingStateCheckerImpl(get(), get()) }
        // Whether the screen follows the end of an invitation comes from the fragment's arguments (parametersOf)
        viewModel { params -> ShareNoFollowersViewModel(params.get(), bulkDataLogger = get()) }
        // The snackbar the share home screen opens with and the follower names it shows come from the fragment's arguments (parametersOf)
        viewModel { params -> ShareHomeViewModel(get(), get(), get(), params.get(), params.get(), params.get()) }
        // The invitation being reviewed and the snackbar the follower details open with come from the fragments' arguments (parametersOf)
        viewModel { params -> ShareInviteFollowerReviewInvitationViewModel(get(), get(), get(), get(), get(), params.get(), get()) }
        viewModel { params -> ShareFollowerDetailsViewModel(get(), get(), get(), params.get()) }
        // Whether the invitation is being edited and the invitation itself come from the fragment's arguments (parametersOf)
        viewModel { params -> ShareInviteFollowerDataOptionViewModel(get(), get(), params.get(), params.get()) }
        viewModel { ShareOnboardingConsentViewModel(get(), get()) }
        viewModel { ShareOnboardingNotificationsViewModel(get(), get(), get()) }
        // The delay picker's hours, minutes, notification type and alert profile: the fragment's arguments, in that order
        viewModel { params -> ShareInviteFollowerDelayHoursMinutesViewModel(get(), get(), params[0], params[1], params[2], params[3]) }
        viewModel { ShareFollowerDetailsEditNicknameViewModel(get(), get(), get()) }
        viewModel { ShareInviteFollowerNicknameViewModel(get(), get(), get()) }
        // The invitation so far comes from the fragment's arguments (parametersOf)
        viewModel { params -> ShareInviteFollowerEmailViewModel(get(), get(), get(), params.get()) }
        viewModel { params -> ShareInviteFollowerEditInvitationViewModel(get(), params.get(), get(), get()) }
    }

    /**
     * What the splash's router checks before it picks the next screen: the device certificates (and the view model of
     * the screen that loads them), the app's timers, receivers and workers it starts, and the location settings the
     * pairing needs.
     */
    val routerModule: Module = module {
        single<CertificatesLoadedChecker> { DeviceCertificateChecker(get(), get()) }
        viewModel { CertificatesViewModel(get(), get(), get(), get()) }
        single { WebLegalApi(get()) }
        single<IUpdatedLegalAgreementsChecker> { EulaRepository(get(), get()) }
        single { G7CgmInitializer(get(), get(), get(), get(), get(), get(), androidContext()) }
        single<ResolutionLauncher> { ResolutionIntentLauncher() }
        single { GpsUtils(androidContext(), get(), get(), get(), get(), get()) }
    }

    /**
     * The app's environment configuration (a stand-in: the build's server environment is not in the tree), and the
     * configuration the CGM core is made with: the app's runtime information and the sign-in client, both read from
     * the environment configuration, and the provider that builds the core's configuration from them.
     */
    val coreConfigModule: Module = module {
        single<IAppEnvironmentConfig> { AppEnvironmentConfig(androidContext(), lazy { get<IGcsRepository>() }) }
        single {
            val config = get<IAppEnvironmentConfig>()
            RuntimeInformation(
                appName = config.appName,
                softwareNumber = config.softwareNumber,
                appVersion = config.appVersion
            )
        }
        single {
            val config = get<IAppEnvironmentConfig>()
            AuthManagerConfig(
                clientId = config.loginClientID,
                clientSecret = config.CAMSSecret,
                redirectUrl = config.webLoginRedirectUri,
                refreshTokenUrl = config.refreshTokenUrl
            )
        }
        single { G7CoreConfigProvider(get(), get(), get(), get(), get(), get()) }
    }

    /**
     * What the screens the start routes to use besides their view models: links in texts, the Bluetooth permissions,
     * the country of residence, the data consents, the connection to the servers, the clinic and pen onboarding states,
     * where a flow was started from, the glucose tab's pen-interruption detector, tooltip state, stored screen state
     * and treatment-decision warnings (and their rules); and the view models of the help screens for Bluetooth and location, of the BTO compatibility dialog and of
     * the share invitation.
     */
    val screensModule: Module = module {
        single { SpannableLinkBuilder() }
        single { BluetoothPermissionsUtils(androidContext(), get()) }
        single { CountryOfResidenceService(androidContext(), get(), get(), get()) }
        single { DataConsentsKeyValueRepository(get()) }
        single { FendariaConnectionChecker(get()) }
        single<IClarityClinicOnboardingStateChecker> { OnboardingStateStore2(get()) }
        single { ClarityClinicConnectionChecker(get(), get(), get(), get(), get()) }
        single<IClarityClinicConnectionTracker> { ClarityClinicConnectionTrackerImpl(get()) }
        single<G7PenOnboardingChecker> { OnboardingStateStore(androidContext(), get(), get()) }
        single { OriginFlowProvider(get()) }
        single { InterruptionDetector() }
        single { TooltipDisplayTypeStateMachine(get(), get(), get(), get(), get(), get()) }
        single { GlucoseScreenStates.SerializationStrategy() }
        single { TreatmentDecisionWarningRules() }
        single { TreatmentDecisionWarningChecker(get(), get()) }
        viewModel { PhoneBluetoothOffHelpViewModel(get()) }
        viewModel { CoarseLocationOffHelpViewModel(get(), get(), get()) }
        viewModel { BluetoothPermissionsOffHelpViewModel(get(), get(), get(), get()) }
        viewModel { InvalidCountryViewModel() }
        viewModel { BtoOnboardingCompatibilityDialogViewModel(get(), get(), get()) }
        viewModel { ShareOnboardingInviteFollowerViewModel(get()) }
    }

    /**
     * The event screens' services that ServiceModuleInitializer declares and whose classes are built, each by its
     * first-commit definition body: the app's shared preferences, the log wrapper, resources, time formats, the pens'
     * medications, the use cases of the blood-glucose check, associated readings, event list, future-time limit and
     * medication names, and the Health Connect status texts; and the event settings over the core's settings service;
     * and the app's events configuration (AppCoEventConfig) that the events view models and use cases read, with the
     * Health Connect configuration it holds.
     */
    val eventsModule: Module = module {
        single<IAppCoEventConfig> { AppCoEventConfig(androidContext(), get(), get(), get()) }
        single<HealthConnectConfig> { HealthConnectConfigLambda(this, it) as HealthConnectConfig }
        single<SharedPreferences> { SharedPreferencesLoader(this, it) }
        single<ILoggerWrapper> { DefaultModuleFactory(this, it) }
        single<ResourceRepository> { ResourceRepositoryProvider(this, it) }
        single<TimeFormatter> { TimeFormatterFactory(this, it) }
        single<INovoPenMedicationProvider> { ArgsCheckLambda(this, it) }
        single<BloodGlucoseValidationUseCase> { BloodGlucoseValidationUseCaseFactory(this, it) }
        single<GetAssociatedEGVsUseCase> { GetAssociatedEGVsUseCaseFactory(this, it) }
        single<GetDisplayEventListUseCase> { GetDisplayEventListUseCaseFactory(this, it) }
        single<RestrictFutureTimeSelectionUseCase> { RestrictFutureTimeUseCaseProvider(this, it) }
        single<GetNovoMedicationDisplayNameLocalizationUseCase> { NovoUseCaseFactory(this, it) }
        single<HealthConnectStatusFormatter> { HealthConnectStatusFormatterFactory(this, it) }
        single { EventSettingsRepository(get()) }
        single<IHealthDataServiceManager> { HealthDataServiceManager(get(), get(), get()) }
        single<GetHealthConnectStateFlowUseCase> { StateUseCaseFactory(this, it) }
        single<GetEventPhotoUriUseCase> { EventPhotoUriUseCaseFactory(this, it) }
        single<ISensorReadingProvider> { sensorReadingProvider(this, it) }
        single<GetDisplayClarityCardUseCase> { DisplayClarityCardUseCaseFactory(this, it) }
        viewModel { ClarityViewModel(get(), get(), get(), get(), get(), get()) }
        single<ISharedCalculationWrapper> { SharedCalculationWrapperImpl(get(), get(), get(), get()) }
        single<SettingsFacade> { TargetRangeFacade(get(), get(), get(), get()) }
        single { PackageManagerUtils(get()) }
        viewModel { ClarityInfoViewModel(get(), get(), get(), get(), get()) }
        single<GetGlucoseReadingStateUseCase> { GetGlucoseReadingStateUseCaseFactory(this, it) }
        single<GetCalibrationStatusUseCase> { CalibrationStatusUseCaseFactory(this, it) }
        single<GetUOMUseCase> { GetUomUseCaseFactory(this, it) }
        factory<ToolTipManager> { ToolTipManagerFactory(this, it) }
        viewModel<EventsFABViewModel> { EventsFabViewModelFactory(this, it) }
        viewModel<EventSettingsViewModel> { EventSettingsViewModelFactory(this, it) }
        viewModel<NoteDetailViewModel> { NoteDetailViewModelFactory(this, it) }
        viewModel<ActivityDetailViewModel> { ActivityDetailViewModelFactory(this, it) }
        viewModel<SleepDetailViewModel> { SleepDetailViewModelFactory(this, it) }
        viewModel<FastingGlucoseDetailViewModel> { FastingGlucoseDetailViewModelFactory(this, it) }
        viewModel<AddEditInsulinManualDoseConfirmationViewModel> { AddEditInsulinManualDoseConfirmationViewModelFactory(this, it) }
        // The medication catalog service the core publishes once it has activated it (the medication editor takes it)
        single<IMedicationDataService> { InjectedValues.get(IMedicationDataService::class) }
        viewModel<AddEditMedicationViewModel> { AddEditMedicationViewModelFactory(this, it) }
        viewModel { AddEditBloodGlucoseConfirmationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel<AddEditFastingGlucoseViewModel> { AddEditFastingGlucoseViewModelFactory(this, it) }
        viewModel<AddEditNoteViewModel> { AddEditNoteViewModelFactory(this, it) }
        viewModel { AddEditActivityViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The pen data service the core publishes once it has started (the events history view model takes it)
        single<IPenDataService> { InjectedValues.get(IPenDataService::class) }
        // The events history (its first-commit factory EventsHistoryViewModelFactory picks its case by a hidden key)
        viewModel {
            EventsHistoryViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
        viewModel<AddEditBloodGlucoseViewModel> { AddEditBloodGlucoseViewModelFactory(this, it) }
        // The event photo screen
        viewModel<PhotosViewModel> { PhotosViewModelFactory(this, it) }
        viewModel<AddEditInsulinViewModel> { AddEditInsulinViewModelFactory(this, it) }
        viewModel<AddEditNutritionViewModel> { AddEditNutritionViewModelFactory(this, it) }
    }

    /**
     * The connected insulin pens: their repository (over the pen mediator's provider), the setup's shared state, the
     * navigation between its screens and their texts (for the pen brand the setup holds), and the view models of its
     * overview, pairing and dialogs and of leaving a pen's renaming.
     */
    val pensModule: Module = module {
        single { PenMediatorProvider(androidContext(), get(), get(), get(), get(), get()) }
        single<IG7PensRepository> { G7PenRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
        single { G7PenOnBoardingConfig() }
        factory { G7PenNavigationResource(get<G7PenOnBoardingConfig>()) }
        factory { G7PenOnBoardingResource(androidContext(), get<G7PenOnBoardingConfig>().insulinPenBrand) }
        single<G7PensOnBoardingPrimeChecker> { G7OnboardingStatusStore(get()) }
        viewModel { G7PensExitRenameAlertDialogViewModel(get(), get(), get()) }
        viewModel { G7PensOnBoardingOverviewViewModel(get(), get(), get(), get()) }
        viewModel { G7PensCheckAttachmentLillyTempoDialogViewModel(get(), get()) }
        viewModel { G7PensOnBoardingPairToAppViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensNotFlashingGreenLillyTempoDialogViewModel(get(), get()) }
        viewModel { G7PensCancelSetupBeforePairingDialogViewModel(get(), get(), get()) }
        viewModel { G7PensGetStartedDialogViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensRemoveAllDevicesDialogViewModel(get(), get(), get()) }
        viewModel { G7PensRemoveDeviceDialogViewModel(get(), get(), get(), get()) }
        single { G7PensHelper() }
        viewModel { G7PensActiveDeviceDetailsViewModel(get(), get(), get(), get(), get()) }
        // The pairing error comes from the dialog's arguments (parametersOf)
        viewModel { params -> G7PensPairingErrorsDialogViewModel(params.get(), get(), get()) }
        viewModel { G7PensCancelConsentReviewDialogViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { G7PensOnboardingPrimeDetectionOptionOnViewModel(get(), get(), get()) }
        viewModel { G7PensOnboardingPrimeDetectionTextViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensOnboardingPrimeWhatsPrimeTextViewModel(get(), get(), get(), get()) }
        viewModel { G7PensNFCIsOffViewModel(get(), get(), get(), get()) }
        viewModel { G7PensDataConsentsViewModel(get(), get(), get()) }
        viewModel { G7PensOnBoardingCustomizeYourPenViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensOnboardingPrimeDetectionOptionViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { G7PensReReviewConsentViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensSetupIncompleteViewModel(get(), get(), get(), get()) }
        viewModel { G7PensOverviewNovoPenViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensPrimeMaxTimeGapDialogViewModel(get(), get(), get()) }
        viewModel { G7PensPrimeDetectionSettingsViewModel(get(), get(), get()) }
        viewModel { G7PensPrimeMaxUnitsDialogViewModel(get(), get(), get()) }
        viewModel { G7PensConsentReviewViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { G7PensOnBoardingAttachPenViewModel(get(), get(), get()) }
        viewModel { G7PensCancelSetupAfterPairingDialogViewModel(get(), get(), get(), get()) }
        viewModel { G7PensOnBoardingNotFoundDialogViewModel(get(), get(), get(), get()) }
        viewModel { G7PensRepairPenOverviewViewModel(get(), get(), get()) }
        viewModel { G7PensSuccessfullyRePairedPenViewModel(get(), get(), get(), get(), get()) }
        // The pen setup's automatic navigation (e.g. on to the ready-to-scan screen), shared by its screens
        single { AutoNavigationRelay() }
        viewModel { G7PensWhatIsPrimeViewModel(get(), get(), get(), get()) }
        viewModel { G7PensPrimeDetectionViewModel(get(), get(), get(), get()) }
        viewModel { G7PensFindSpotInstructionsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { InsulinEventEditViewModel(get(), get(), get(), get(), get()) }
        viewModel { LogInsulinViewModel(get(), get(), get()) }
    }

    /**
     * The view models of the built screens the start and its routes open, whose arguments the modules serve: the
     * onboarding's units of measure, language conflict, display devices, sensor choice, do-not-disturb permission and
     * video; pairing's invalid code and photo permissions; the share onboarding's first screens; BTO's optimal dose,
     * consent and dose reminder; the pens' setup dialogs; the brief-sensor-issue delay and alerts info; the location
     * help; the phone-conflict stop, pairing-code edit and transmitter search cancel dialogs; missing event
     * information; the trend graph's target range and landscape hint (and its store), the glucose tab's trend graph
     * card, the tab badges and the sensor insertion help;
     * the express onboarding and the imported-settings screen; the glucose tab, its pairing-code check and its
     * remove-sensor screen after a failed COR check; the quiet-mode banner of the glucose tab and the alert settings;
     * the location setup step.
     */
    val screenViewModelsModule: Module = module {
        viewModel { TrendGraphSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { SettingsScreenViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { LegalUpdateDialogViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { (webUrlKey: String, anchorText: String) -> G7WebUrlViewModel(get(), webUrlKey, anchorText, get()) }
        viewModel { G7AndroidSafetyDialogViewModel(get(), get()) }
        viewModel { (webUrlKey: String) -> FendariaWebViewViewModel(webUrlKey, get(), get(), get(), get(), get()) }
        viewModel { AboutSettingsViewModel(get(), get(), get(), get(), get()) }
        viewModel { HelpSettingsViewModel(get(), get()) }
        viewModel { DataConsentsViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { VideoViewModel(get(), get()) }
        viewModel { PairingInvalidCodeViewModel(get()) }
        viewModel { InsertNewSensorViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { PairingPhotoPermissionsRestrictedViewModel(get(), get()) }
        viewModel { PairingPhotoPermissionsViewModel(get(), get()) }
        viewModel { PairingSelectionScreenViewModel(get(), get(), get(), get(), get()) }
        viewModel { ShareOnboardingDataSharingViewModel(get()) }
        viewModel { ShareOnboardingGetStartedViewModel(get(), get()) }
        viewModel { DisplayDevicesInfoViewModel(get(), get()) }
        viewModel { MissingInformationViewModel(get()) }
        viewModel { TrendGraphTargetRangeInfoViewModel(get(), get()) }
        viewModel { SupportHelpSensorInsertionViewModel(get()) }
        viewModel { OptimalDoseViewModel(get()) }
        viewModel { BtoOnboardingConsentRequiredViewModel(get(), get(), get(), get(), get()) }
        viewModel { DisplayDevicesViewModel(get(), get(), get()) }
        viewModel { OnboardingChooseSensorViewModel(get()) }
        viewModel { DndPermissionViewModel(get(), get()) }
        viewModel { ConfirmUomViewModel(get(), get()) }
        viewModel { ConfirmForcedUomViewModel(get(), get(), get()) }
        viewModel { UomHomeViewModel(get(), get(), get(), get()) }
        viewModel { LanguageConflictOnboardingViewModel(get(), get(), get(), get()) }
        viewModel { OnboardingBasicsViewModel(get(), get(), get(), get()) }
        viewModel { EnableBluetoothViewModel(get(), get(), get(), get(), get()) }
        viewModel { EnableNotificationsViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { BatteryOptimizationViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { LanguageConflictPostOnboardingViewModel(get(), get(), get(), get()) }
        viewModel { BtoInsulinDoseReminderAlertViewModel(get(), get(), get(), get(), get()) }
        viewModel { G7PensPairingDebugMenuViewModel(get(), get()) }
        viewModel { G7PensCancelSetupBeforePairingNovoPenViewModel(get()) }
        viewModel { G7PensNfcNotAvailableErrorDialogViewModel(get()) }
        viewModel { G7PensNFCOffHelpNovoPenViewModel(get()) }
        viewModel { BriefSensorIssueDelayViewModel(get(), get(), get()) }
        viewModel { LocationDisabledViewModel(get(), get()) }
        viewModel { PhoneConflictStopViewModel(get(), get(), get()) }
        viewModel { PhoneConflictViewModel(get(), get()) }
        viewModel { HealthSystemsViewModel(get(), get()) }
        viewModel { EditPairingCodeDialogViewModel(get(), get(), get(), get()) }
        viewModel { TransmitterCancelSearchDialogViewModel(get(), get(), get(), get(), get(), get(), get()) }
        // The screen to go on to is the caller's argument (parametersOf)
        viewModel { params -> AlertsInfoViewModel(get(), get(), get(), params.get()) }
        single { TrendGraphKeyValueRepository(get()) }
        single<ITrendGraphChecker> { TrendGraphChecker(get()) }
        viewModel { TrendgraphLandscapeTooltipViewModel(get(), get()) }
        viewModel {
            TrendGraphComposeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // The tab badges the glucose tab and the profile share (the activity's view model)
        single { G7PhoneSettingsChecker(get()) }
        viewModel { BadgingSharedViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { ExpressOnboardingViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { SettingsImportedViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel {
            GlucoseScreenViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        viewModel { CorCheckRemoveSensorViewModel(get(), get(), get(), get()) }
        viewModel { CheckPairingCodeViewModel(get(), get(), get(), get()) }
        viewModel { InsertSensorToPairViewModel(get(), get(), get(), get()) }
        viewModel { TimeLossViewModel(get(), get(), get()) }
        viewModel { QuietModesBannerViewModel(get(), get(), get(), get()) }
        viewModel { AlertSettingsThresholdViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel {
            EnableLocationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // The customer message list and detail screens (the composables resolve it by class)
        viewModel { CustomerMessageViewModel() }
        // The connections tab; the Health Connect state is one for the app (the connections and Health Connect screens)
        single { HealthConnectLiveDataHub(androidContext(), get()) }
        single { HealthConnectUtils(get()) }
        viewModel { HealthConnectViewModel(get(), get(), get(), get()) }
        viewModel {
            ConnectionsScreenViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        // The start / stop / replace sensor flow's hand-on flags, and the start-new-sensor screen
        single { SensorFlowSettingsCheck(get()) }
        viewModel { StartNewSensorViewModel(get(), get(), get()) }
        viewModel { CamsConsentRevokedConfirmationDialogViewModel(get(), get(), get()) }
    }

    fun all(): Array<Module> = arrayOf(btoModule, bulkDataModule, alertsModule, alertSettingsModule, onboardingModule, alertScheduleModule, notificationModule, systemModule,
        persistenceModule, coreServicesModule, appStateModule, shareModule, routerModule,
        coreConfigModule, screensModule, eventsModule, pensModule,
        screenViewModelsModule, *StartModules.all())
}
