/*
 * Gives the screens of the insulin pen flows (consent, setup and pairing, priming, dose sync,
 * device details, removal and repair) one place to look up the Int action id for each move between
 * two screens. Every go-method is a single expression that reads the matching ResourceProvider
 * member when it is called, so nothing is cached and the methods may be called in any order. The
 * only state is insulinPenBrand, fixed at construction; a few methods branch on it so the two
 * brands are sent down different screens. A closing block of read-only properties exposes many of
 * the same ids under ResourceProvider's own names.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import app.ui.InsulinPenBrand
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * insulinPenBrand is a read-only val, so each brand-dependent method returns the same id for the
 * whole life of an instance; a flow for the other brand needs a new instance.
 */
class G7PenNavigationResource(
    val insulinPenBrand: InsulinPenBrand
) {

    /**
     * Takes only insulinPenBrand from the config and nothing else, so two configs with the same
     * brand give instances that return identical ids from every member.
     */
    constructor(config: G7PenOnBoardingConfig) : this(
        insulinPenBrand = config.insulinPenBrand
    )

    /**
     * Entry points from the Connections screen to a pen that already exists: its active device
     * details, or the repair step for the case where the app was uninstalled. Like every member
     * here, the result is an Int read from ResourceProvider, and the caller decides how to
     * navigate with it.
     */
    fun goFromConnectionsScreenToActiveDeviceDetails(): Int = ResourceProvider.actionIdConnectionsScreenToG7pensActiveDeviceDetails
    /**
     * The ids for leaving this repair step are returned further down by
     * goFromRepairWhenUninstalledAppDialogFragmentToG7PensOnBoardingPairToApp and
     * goFromRepairWhenUninstalledAppToG7pensRepairRemoveDevice.
     */
    fun goFromConnectionsScreenToRepairWhenUninstalledApp(): Int = ResourceProvider.actionIdConnectionsScreenToG7pensRepairWhenUninstalledApp

    // consent
    fun goFromG7PensConsentsToInsulinPenCancelSetup(): Int = ResourceProvider.actionFromConsentToInsulinPenCancelSetup
    /**
     * Leaving the consent web view goes one of two ways: this id leads to the attach-pen screen,
     * and goFromG7PensWebViewToOverviewScreen gives an id whose target depends on the brand.
     */
    fun goFromG7PensWebViewToAttachToPenScreen(): Int = ResourceProvider.actionFromG7PensConsentViewToAttachToPen
    /**
     * The cancel-review-consent dialog has two exits, each with its own id: back to Connections
     * here, or back into the consent review through the next method.
     */
    fun goFromCancelReviewConsentToConnectionsScreen(): Int = ResourceProvider.actionFromG7PensCancelReviewConsentToConnectionsScreen
    fun goFromG7PensCancelReviewConsentToConsentReview(): Int = ResourceProvider.actionFromG7PensCancelReviewConsentToConsentReview
    /**
     * Returns the field ResourceProvider names actionFromConnectionsScreenToConsent rather than
     * one named after the get-started dialog; no other member of this class returns that id.
     */
    fun goFromG7PensGetStartedDialogToConsentScreen(): Int = ResourceProvider.actionFromConnectionsScreenToConsent
    /**
     * The when has no else, so it has to cover every InsulinPenBrand value, and adding a brand
     * stops this from compiling until it gets a branch. For example, an instance built with
     * LillyTempo returns the onboarding action, while one built with PelbeRa returns the action to
     * choosing the NovoPen type instead.
     */
    fun goFromG7PensWebViewToOverviewScreen(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromG7PensConsentViewToG7PensOnBoarding
            InsulinPenBrand.PelbeRa -> ResourceProvider.actionFromG7PensConsentViewToG7PensSelectNovoPenType
        }
    /**
     * Judged by the source and target names, the ids chain from the NovoPen overview to pen type
     * selection here, and then to insulin type selection through
     * goFromSelectNovoPenTypeToSelectInsulinTypeNovoPen.
     */
    fun goFromG7PensOverviewNovoPenToG7PensSelectNovoPenType(): Int = ResourceProvider.actionFromG7PensOverviewNovoPenToG7PensSelectNovoPenType
    fun goFromSelectNovoPenTypeToSelectInsulinTypeNovoPen(): Int = ResourceProvider.actionFromSelectNovoPenTypeToSelectInsulinTypeNovoPen
    /**
     * This is separate from goFromOnboardingCancelSetupToConnections. This id leaves the cancel
     * dialog shown after pairing, that one leaves the onboarding cancel-setup screen, and each
     * reads its own ResourceProvider field.
     */
    fun goFromCancelSetupAfterPairingToConnections(): Int = ResourceProvider.actionFromCancelSetupAfterPairingDialogToConnectionsTab
    /**
     * Connections has two consent-related targets: a re-review of consent here, or the NovoPen
     * overview through the next method.
     */
    fun goFromConnectionsToReReviewConsent(): Int = ResourceProvider.actionFromConnectionsToReReviewConsent
    fun goFromConnectionsToOverViewNovoPen(): Int = ResourceProvider.actionFromConnectionsToOverViewNovoPen

    // select insulin type
    fun goFromG7PensReadyToScanNovoPenDialogToEditDeviceName(): Int = ResourceProvider.actionFromG7PensReadyToScanNovoPenDialogToCustomizeFlow
    /**
     * Leaves the confirmed insulin edit for Connections. The three methods after it cover leaving
     * the NovoPen insulin type screen for a cancel-dose dialog, a cancel-setup dialog shown before
     * pairing, or Connections.
     */
    fun goFromG7PensConfirmedEditInsulinToConnections(): Int = ResourceProvider.actionFromG7PensConfirmedEditInsulinToConnections
    fun goFromSelectInsulinTypeNovoPenToCancelEditDoseDialog(): Int = ResourceProvider.actionFromSelectInsulinTypeNovoPenToCancelEditDoseDialog
    fun goFromSelectInsulinTypeNovoPenToCancelSetupBeforePairing(): Int = ResourceProvider.actionFromSelectInsulinTypeNovoPenToCancelSetupBeforePairing
    fun goFromSelectInsulinTypeNovoPenToConnections(): Int = ResourceProvider.actionFromSelectInsulinTypeNovoPenToConnections

    // find and name device
    fun goFromG7PensNfcIsOffToG7PensNfcOffHelp(): Int = ResourceProvider.actionFromG7PensNfcIsOffToG7PensNfcOffHelp
    /**
     * Two screens lead to ready-to-scan, each with its own id: the finding-spot instructions here,
     * and the NFC-is-off screen in the next method.
     */
    fun goFromG7pensFragmentFindingSpotInstructionsNovoPenToReadyToScan(): Int = ResourceProvider.actionG7pensFragmentFindingSpotInstructionsNovoPenToReadyToScan
    fun goFromG7PensNfcIsOffToG7PensFragmentReadyToScan(): Int = ResourceProvider.actionFromG7PensNfcIsOffToG7PensFragmentReadyToScan
    fun goFromEditDeviceNameToCancelSetupDialog(): Int = ResourceProvider.actionFromEditDeviceNameToCancelSetupDialog


    // g7 prime features
    fun goFromEditDeviceNameFragmentToPrimeFragment(): Int = ResourceProvider.actionFromEditDeviceNameToPrimingDialog
    /**
     * Editing the device name can lead either to the priming dialog
     * (goFromEditDeviceNameFragmentToPrimeFragment) or, through this id, to the prime detection
     * option. Which one applies is decided by the caller, not by this class.
     */
    fun goFromG7PensEditDeviceNameToPrimeDetectionOption(): Int = ResourceProvider.actionFromG7PensEditDeviceNameToPrimeDetectionOption
    /**
     * From priming there are two ids: back to the name editor here, or forward to prime detection
     * in the next method.
     */
    fun goFromPrimeFragmentToEditDeviceNameFragment(): Int = ResourceProvider.actionFromPrimingToEditNameDeviceDialog
    fun goFromPrimeFragmentToPrimeDetectionFragment(): Int = ResourceProvider.actionFromPrimingToPrimeDetectionDialog
    /**
     * Prime detection has four outgoing ids in this class: back to priming, on to the prime
     * option, and out to the what's-prime and why-use-prime dialogs.
     */
    fun goFromPrimeDetectionToPrimeFragment(): Int = ResourceProvider.actionFromPrimeDetectionToPrimeDialog
    fun goFromPrimeDetectionToPrimeOption(): Int = ResourceProvider.actionFromPrimeDetectionToPrimeOption
    fun goFromPrimeDetectionToWhatsPrimeDialog(): Int = ResourceProvider.actionFromPrimeDetectionInformationToWhatsPrimeDialog
    fun goFromPrimeDetectionToWhyUsePrimeDialog(): Int = ResourceProvider.actionFromPrimeDetectionInformationToWhyUsePrimeDialog
    /**
     * The prime option splits into on and off. Each branch then reaches setup complete by its own
     * id, given by the two methods that follow this pair.
     */
    fun goFromPrimeOptionToPrimeOn(): Int = ResourceProvider.actionFromPrimeOptionToPrimeOn
    fun goFromPrimeOptionToPrimeOff(): Int = ResourceProvider.actionFromPrimeOptionToPrimeOff
    fun goFromPrimeDetectionOptionOffToSetupComplete(): Int = ResourceProvider.actionFromPrimeDetectionOptionOffToSetupComplete
    fun goFromPrimeDetectionOptionOnToSetupComplete(): Int = ResourceProvider.actionFromPrimeDetectionOptionOnToSetupComplete
    /**
     * The reset flows from prime detection settings come as an off and on pair. Each reset dialog
     * goes back to the settings by its own id, given by
     * goFromResetPrimeDetectionOptionOffToResetPrimeDetectionSettings and
     * goFromResetPrimeDetectionOptionOnDialogToPrimeDetectionSettingsFragment.
     */
    fun goFromPrimeDetectionSettingsToResetPrimeDetectionOptionOffDialogFragment(): Int = ResourceProvider.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff
    fun goFromPrimeDetectionSettingsToResetPrimeDetectionOptionOnDialogFragment(): Int = ResourceProvider.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn
    fun goFromPrimeSettingsToPrimeSettingsMaxUnitDialog(): Int = ResourceProvider.actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog
    /**
     * Named for a prime dialog, but it returns the field called
     * actionFromPrimeSettingsToPrimeGapDialog, which is the same value the property of that name
     * returns below.
     */
    fun goFromPrimeSettingsToPrimeDialog(): Int = ResourceProvider.actionFromPrimeSettingsToPrimeGapDialog
    fun goFromResetPrimeDetectionOptionOffToResetPrimeDetectionSettings(): Int = ResourceProvider.actionFromResetPrimeDetectionOptionOffToResetPrimeDetectionSettings
    fun goFromResetPrimeDetectionOptionOnDialogToPrimeDetectionSettingsFragment(): Int = ResourceProvider.actionFromResetPrimeDetectionOptionOnToPrimeDetectionSettingsFragment
    /**
     * Reads the onboarding prime option field. The active device screen reaches a similar
     * more-information target through goFromActiveDeviceToPrimeDetectionMoreInformation, which
     * reads a separate field.
     */
    fun goFromPrimeDetectionOptionToPrimeDetectionMoreInformation(): Int = ResourceProvider.actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation

    // g7 setup video navigations
    fun goFromOnboardingPrimeDetectionTextToPrimeDetection(): Int = ResourceProvider.actionFromOnboardingPrimeDetectionTextToPrimeDetection
    /**
     * Each of the eight setup video methods reads its own field. The prime detection text leads
     * either on to prime detection or to its video, and the what's-prime step has a matching
     * text-to-video link.
     */
    fun goFromOnboardingPrimeDetectionTextToPrimeDetectionVideo(): Int = ResourceProvider.actionFromOnboardingPrimeDetectionTextToPrimeDetectionVideo
    /**
     * The onboarding cancel links for prime detection, prime option and what's-prime, and
     * goFromCustomizeYourPenToG7PensCancelSetup, all read fields named for the cancel dialog shown
     * after pairing. Each reads a distinct field, so changing one target leaves the others as they
     * are.
     */
    fun goFromOnboardingPrimeDetectionToCancelSetupDialog(): Int = ResourceProvider.actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog
    fun goFromOnboardingPrimeDetectionToPrimeDetectionText(): Int = ResourceProvider.actionFromOnboardingPrimeDetectionToPrimeDetectionText
    fun goFromOnboardingPrimeOptionToCancelSetupDialog(): Int = ResourceProvider.actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog
    fun goFromOnboardingWhatsPrimeTextToWhatsPrimeVideo(): Int = ResourceProvider.actionFromOnboardingWhatsPrimeTextToWhatsPrimeVideo
    fun goFromOnboardingWhatsPrimeToCancelSetupDialog(): Int = ResourceProvider.actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog
    fun goFromOnboardingWhatsPrimeToWhatsPrimeText(): Int = ResourceProvider.actionFromOnboardingWhatsPrimeToWhatsPrimeText


    // review consent from connections tab
    fun goFromReReviewConsentToConsentReview(): Int = ResourceProvider.actionFromG7PensReReviewConsentToConsentReview
    /**
     * Unlike goFromG7PensWebViewToOverviewScreen, this path into onboarding does not look at
     * insulinPenBrand, so both brands get the same id.
     */
    fun goFromReReviewConsentToG7PensOnboarding(): Int = ResourceProvider.actionFromG7PensReReviewConsentToG7PensOnboarding

    /**
     * Searching for a pen comes as a screen and as a dialog. The dialog form has its own ids to
     * errors and to re-paired success, while the screen form goes to troubleshooting or to
     * success, so the caller picks the variant that matches the form it is showing.
     */
    fun goFromG7PensSearchingForPenToTroubleShootingScreen(): Int = ResourceProvider.actionFromSearchingToSearchingPairingTroubleShootingScreen
    fun goFromG7PensSearchingDialogForPenToErrorsDialog(): Int = ResourceProvider.actionFromSearchingDialogForPenToErrorsDialog
    fun goFromG7PensSearchingDialogForPenToSuccessfullyRePairedScreen(): Int = ResourceProvider.actionFromSearchingDialogForPenToSuccessfullyRePairedScreen
    fun goFromG7PensSearchingForPenToSuccessfullyRePairedScreen(): Int = ResourceProvider.actionFromSearchingForPenToSuccessfullyRePairedScreen

    /**
     * Ends the re-pair path at the active devices screen. First-time setup reaches a similar
     * target through goFromSetupCompleteToActiveDevice, which reads a different field.
     */
    fun goFromG7PensSuccessfullyRePairedToActiveDeviceScreen(): Int = ResourceProvider.actionFromSuccessfullyRePairedToG7pensActiveDevices

    // active device screen
    fun goFromDeviceActiveToRemoveDevice(): Int = ResourceProvider.actionFromActiveDeviceDetailsToRemoveDevice
    fun goFromRemoveDeviceToConnectionsScreen(): Int = ResourceProvider.actionFromRemoveDeviceToConnectionScreen
    fun goFromSetupCompleteToActiveDevice(): Int = ResourceProvider.actionG7pensFragmentOnboardingSetupCompleteToG7pensActiveDevices

    // remove all device
    fun goFromAddNewDeviceToRemoveAllDevice(): Int = ResourceProvider.actionFromAddNewDeviceToRemoveAllDevice
    /**
     * The add-new-device how-it-works screen has two exits: the general onboarding overview here,
     * or the NovoPen overview through goFromAddNewDevicesHowItWorksToNovoHowItWorksOverview.
     */
    fun goFromAddNewDeviceHowItWorksToOnBoardingOverview(): Int = ResourceProvider.actionFromAddNewDevicesHowItWorksToOnBoardingOverview
    fun goFromRemoveAllDevicesToConnectionsTab(): Int = ResourceProvider.actionFromRemoveAllDevicesToConnectionsTab
    /**
     * Named for adding a NovoPen, but it returns actionFromBrandDetailsToAddNewDevice, whose name
     * gives brand details as the source.
     */
    fun goFromAddDeviceToAddNewNovoPen(): Int = ResourceProvider.actionFromBrandDetailsToAddNewDevice
    fun goFromAddDeviceAddNewPenToReReviewConsents(): Int = ResourceProvider.actionFromAddNewDeviceAddNewPenToReReviewConsents
    fun goFromAddNewDevicesHowItWorksToNovoHowItWorksOverview(): Int = ResourceProvider.actionFromAddNewDevicesHowItWorksToNovoHowItWorksOverview

    // sync doses
    fun goFromReadyToScanNovoPenToSyncDosesBasicInformation(): Int = ResourceProvider.actionFromReadyToScanNovoPenToSyncDosesBasicInformation
    /**
     * Returns the field whose name ends in EditDateInsulinType, although the method name ends in
     * insulin doses.
     */
    fun goFromG7SyncDosesConfirmNewDosesFragmentToEditDateInsulinDoses(): Int = ResourceProvider.actionFromG7SyncDosesConfirmNewDosesFragmentToEditDateInsulinType
    fun goFromG7SyncDosesConfirmNewDosesFragmentToOnboardingSelectInsulinType(): Int = ResourceProvider.actionFromG7SyncDosesConfirmNewDosesFragmentToOnboardingSelectInsulinType
    /**
     * The basic sync confirmation has three exits, each with its own id: Connections, the
     * edit-date step, or the glucose tab. Which one applies is up to the calling screen.
     */
    fun goFromSyncDosesBasicConfirmationToConnectionScreen(): Int = ResourceProvider.actionFromSyncDosesBasicConfirmationToConnectionScreen
    fun goFromSyncDosesBasicConfirmationToG7PensSyncDosesEditDate(): Int = ResourceProvider.actionFromSyncDosesBasicConfirmationToG7PensSyncDosesEditDate
    fun goFromSyncDosesBasicConfirmationToGlucoseTabScreen(): Int = ResourceProvider.actionFromSyncDosesBasicConfirmationToGlucoseTabScreen

    // sync doses from g7 systems
    fun goFromTrendGraphToReadyToSyncDoses(): Int = ResourceProvider.actionFromTrendGraphToReadyToSyncDoses
    /**
     * After a scan error, the flow resumes either at customizing the pen or at NovoPen onboarding,
     * each by its own id.
     */
    fun goFromSyncDoseScanErrorsToCustomizeYourPen(): Int = ResourceProvider.actionFromSyncDoseScanErrorsToCustomizeYourPen
    fun goFromSyncDoseScanErrorsToNovoOnboarding(): Int = ResourceProvider.actionFromSyncDoseScanErrorsToNovoOnboarding

    // scan sync doses for novo erros dialogs
    fun goFromReadyToScanNovoPenDialogToDeviceDetailsSourceTrendGraph(): Int = ResourceProvider.actionFromReadyToScanNovoPenDialogToDeviceDetailsSourceTrendGraph
    /**
     * The ready-to-scan dialog reaches scan errors by a different id for each origin: device
     * details here, and the trend graph in the next method. The caller has to know where the scan
     * started to pick the right one.
     */
    fun goFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceDeviceDetails(): Int = ResourceProvider.actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceDeviceDetails
    fun goFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceTrendGraph(): Int = ResourceProvider.actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceTrendGraph

    // transfer dose
    fun goFromActiveDeviceDetailsToTransferDosesDialog(): Int = ResourceProvider.actionFromActiveDeviceDetailsToTransferDosesDialog
    /**
     * The edit-date step of a dose transfer has three exits: the cancel-transfer confirmation,
     * confirming new doses, or choosing the NovoPen insulin type.
     */
    fun goFromG7PensSyncDosesEditDateToSyncDosesCancelTransferConfirmationDialog(): Int = ResourceProvider.actionFromG7PensSyncDosesEditDateToSyncDosesCancelTransferConfirmationDialog
    fun goFromG7PensSyncDosesEditDateToSyncDosesConfirmNewDosesFragment(): Int = ResourceProvider.actionFromG7PensSyncDosesEditDateToSyncDosesConfirmNewDosesFragment
    fun goFromG7PensSyncDosesEditDateToG7PensOnboardingSelectInsulinTypeNovoPenFragment(): Int = ResourceProvider.actionFromG7PensSyncDosesEditDateToG7PensOnboardingSelectInsulinTypeNovoPenFragment
    /**
     * Cancelling the transfer and confirming new doses both end on the glucose tab, through
     * separate ids.
     */
    fun goFromG7PensSyncDosesCancelTransferConfirmationDialogToGlucoseTab(): Int = ResourceProvider.actionFromCancelDoseTransferConfirmationDialogToGlucoseTab
    fun goFromG7PensSyncDosesConfirmNewDosesToGlucoseTab(): Int = ResourceProvider.actionFromG7PensSyncDosesConfirmNewDosesToGlucoseTab
    /**
     * Confirming new doses can still open the cancel-transfer confirmation. It shares that target
     * with the edit-date step but reads a different field.
     */
    fun goFromG7PensSyncDosesConfirmNewDosesToG7PensSyncDosesCancelTransferConfirmationDialog(): Int = ResourceProvider.actionFromG7PensSyncDosesConfirmNewDosesToCancelDoseTransferConfirmationDialog

    fun goFromActiveDeviceDetailsToEditDeviceNameDialog(): Int = ResourceProvider.actionIdG7pensActiveDeviceDetailsToIdEditDeviceNameDialog

    fun goFromActiveDeviceDetailsToStatusLogFragment(): Int = ResourceProvider.actionFromActiveDeviceDetailsToStatusLogFragment

    fun goFromG7PensOverviewNovoPenToConnectedPenConsent(): Int = ResourceProvider.actionFromG7PensOverviewNovoPenToConnectedPenConsent
    fun goFromActiveDeviceDetailsToAddNewDeviceFragment(): Int = ResourceProvider.actionFromActiveDeviceDetailsToAddNewDeviceFragment

    /**
     * The active device details screen has many outgoing ids in this class: remove device,
     * transfer doses, edit name, status log, add new device, pen state errors, insulin type, and
     * prime detection settings and information. Each has its own method.
     */
    fun goFromActiveDeviceDetailsToPenStateErrorsInformationFragment(): Int = ResourceProvider.actionFromActiveDeviceDetailsToPenStateErrorsInformationFragment
    fun goFromActiveDeviceDetailsToSelectInsulinTypeFragment(): Int = ResourceProvider.actionFromActiveDeviceDetailsToSelectInsulinTypeFragment

    fun goFromActiveDeviceToPrimeDetectionMoreInformation(): Int = ResourceProvider.actionFromActiveDeviceToPrimeDetectionMoreInformation
    fun goFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment(): Int = ResourceProvider.actionFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment

    fun goFromG7PensOverviewNovoPenToReadyToSelectInsulinTypeFragment(): Int = ResourceProvider.actionFromG7PensOverviewNovoPenToReadyToSelectInsulinTypeFragment

    /**
     * Renaming from the active device screen can raise an exit alert.
     * goFromEditDeviceNameToExitActiveDeviceRenameAlertDialog opens it, this id returns to device
     * details, and goFromExitRenameAlertDialogToEditDeviceNameDialog goes back to the name editor.
     */
    fun goFromExitActiveDeviceRenameAlertDialogToG7pensActiveDeviceDetails(): Int = ResourceProvider.actionIdExitActiveDeviceRenameAlertDialogToIdG7pensActiveDeviceDetails
    fun goFromEditDeviceNameToExitActiveDeviceRenameAlertDialog(): Int = ResourceProvider.actionG7pensFragmentOnboardingEditDeviceNameToG7pensExitActiveDeviceRenameAlertDialog
    fun goFromExitRenameAlertDialogToEditDeviceNameDialog(): Int = ResourceProvider.actionFromExitRenameAlertDialogToEditDeviceNameDialog

    /**
     * When NFC is off during a dose sync, the way back depends on where the sync started: device
     * details here, or the glucose tab through goFromG7PensNfcIsOffToSyncDosesNovoPenTabGlucose.
     */
    fun goFromG7PensNfcIsOffToSyncDosesNovoPenDeviceDetails(): Int = ResourceProvider.actionFromG7PensNfcIsOffToSyncDosesNovoPenDeviceDetails

    fun goFromG7PensNfcIsOffToSyncDosesNovoPenTabGlucose(): Int = ResourceProvider.actionFromG7PensNfcIsOffToSyncDosesNovoPenTabGlucose

    /**
     * Besides going on to ready-to-scan, the finding-spot instructions can cancel setup before
     * pairing or open troubleshooting tips.
     */
    fun goFromG7pensFragmentFindingSpotInstructionsNovoPenToCancelSetupBeforePairing(): Int = ResourceProvider.actionG7pensFragmentFindingSpotInstructionsNovoPenToCancelSetupBeforePairing

    fun goFromG7pensFragmentFindingSpotInstructionsNovoPenToTroubleshootiingTips(): Int = ResourceProvider.actionG7pensFragmentFindingSpotInstructionsNovoPenToTroubleshootingTips

    fun goFromTroubleshootingTipsToIdG7pensCheckAttachment(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromTroubleshootingTipsToIdG7pensCheckAttachmentLillyTempo
            InsulinPenBrand.PelbeRa -> TODO()
        }

    fun goFromSearchingPairingTroubleshootingTipsToPairScreen(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromSearchingPairingTroubleshootingTipsToPairApp
            InsulinPenBrand.PelbeRa -> TODO()
        }

    /**
     * This exit from pairing troubleshooting, back to attaching the pen, does not depend on
     * insulinPenBrand, unlike goFromSearchingPairingTroubleshootingTipsToPairScreen.
     */
    fun goFromSearchingPairingTroubleshootingTipsToOnboardingAttachPen(): Int = ResourceProvider.actionFromSearchingPairingTroubleshootingTipsToOnboardingAttachPen
    /**
     * Two repair entries reach the pair-to-app onboarding step, each through its own field: the
     * repair pen overview here, and the uninstalled-app repair dialog below.
     */
    fun goFromRepairPenOverviewToG7PensOnBoardingPairToApp(): Int = ResourceProvider.actionFromRepairPenOverviewToG7PensOnBoardingPairToApp

    fun goFromRepairWhenUninstalledAppDialogFragmentToG7PensOnBoardingPairToApp(): Int = ResourceProvider.actionIdG7pensRepairWhenUninstalledAppToG7PensOnBoardingPairToApp
    fun goFromRepairWhenUninstalledAppToG7pensRepairRemoveDevice(): Int = ResourceProvider.actionIdG7pensRepairWhenUninstalledAppToG7pensRepairRemoveDevice

    fun goFromSearchingScreenToAvailableTemposDialog(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromPairingSearchToAvailableLillyTempoDialog
            InsulinPenBrand.PelbeRa -> TODO()
        }

    /**
     * Customizing the pen is reached from the searching screen here and from the available pens
     * dialog in the next method, by different ids. The same two fields are also exposed as
     * properties at the end of the class.
     */
    fun goFromSearchingLillyTempoToCustomizePenScreen(): Int = ResourceProvider.actionFromPairingSearchingLillyTempoToCustomizePen

    fun goFromAvailableLillyTempoDialogToCustomizePenScreen(): Int = ResourceProvider.actionFromAvailableLillyTempoDialogToCustomizePen

    fun goFromAvailableLillyTempoDialogToTroubleshootingScreen(): Int = ResourceProvider.actionFromAvailableLillyTempoDialogToTroubleshootingScreen
    fun goFromCustomizeYourPenToG7PensCancelSetup(): Int = ResourceProvider.actionFromCustomizeYourPenToCancelSetupAfterPairingDialog
    /**
     * Each origin that can find NFC unavailable (brand details, Connections, device details and
     * glucose) has its own id. goFromNFCCheckToNFCIsOff covers the separate NFC-is-off case.
     */
    fun goFromBrandDetailsToNFCNotAvailable(): Int = ResourceProvider.actionFromBrandDetailsToNFCNotAvailable
    fun goFromConnectionsToNFCNotAvailable(): Int = ResourceProvider.actionFromConnectionsToNFCNotAvailable
    fun goFromDeviceDetailsToNFCNotAvailable(): Int = ResourceProvider.actionFromDeviceDetailsToNFCNotAvailable
    fun goFromNFCCheckToNFCIsOff(): Int = ResourceProvider.actionFromNFCCheckToNFCIsOff
    fun goFromGlucoseToNFCNotAvailable(): Int = ResourceProvider.actionFromGlucoseToNFCNotAvailable

    fun goFromConnectionErrorToConnectToCustomizeBluetoothScreen(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromConnectionErrorToCustomizePen
            InsulinPenBrand.PelbeRa -> TODO()
        }

    /**
     * A connection error can end setup here, or open support contact through
     * goFromConnectionErrorToToCustomSupport, whose field name ends in ToToContact.
     */
    fun goFromConnectionErrorToInsulinPenCancelSetup(): Int = ResourceProvider.actionFromConnectionErrorToCancelSetup
    fun goFromConnectionErrorToToCustomSupport(): Int = ResourceProvider.actionFromConnectionErrorToToContact
    fun goFromSearchingScreenToNotFoundDialog(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromPairingSearchLillyTempoToNotFoundDialog
            InsulinPenBrand.PelbeRa -> TODO()
        }
    fun goFromNotFoundDialogTryAgainToTroubleshootingTips(): Int = ResourceProvider.actionFromNotFoundDialogTryAgainToTroubleshootingTips
    fun goFromSearchingScreenToInternetRequiredDialog(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromPairingSearchLillyTempoToInternetRequiredDialog
            InsulinPenBrand.PelbeRa -> TODO()
        }
    /**
     * Besides the customize and not-found outcomes, the search can show a connection error screen
     * or a debug menu dialog, each through a fixed id.
     */
    fun goFromOnBoardingPairingSearchLillyTempoToConnectionErrorScreen(): Int = ResourceProvider.actionFromOnBoardingPairingSearchLillyTempoToConnectionError
    fun goFromPairingSearchLillyTempoToPairingDebugMenuDialog(): Int = ResourceProvider.actionFromPairingSearchLillyTempoToPairingDebugMenuDialog
    /**
     * Judged by the source and target names, onboarding runs from the overview to attach pen, then
     * pair app, then searching. Each of these steps also has its own cancel-setup id in the nearby
     * methods.
     */
    fun goFromG7PensOnBoardingAttachPenToPairAppScreen(): Int = ResourceProvider.actionFromOnBoardingAttachPenToPairApp
    fun goFromG7PensOnBoardingOverviewToAttachToPenScreen(): Int = ResourceProvider.actionFromOnBoardingOverviewToAttachToPen
    fun goFromG7PensOnBoardingPairPenToInsulinPenCancelSetup(): Int = ResourceProvider.actionFromPairPenToInsulinPenCancelSetup
    /**
     * The pair-app step has two forward ids: the not-flashing-green help screen here, and the
     * pairing search in the next method.
     */
    fun goFromG7PensOnBoardingPairPenToNotFlashingGreenLillyTempoScreen(): Int = ResourceProvider.actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo
    fun goFromG7PensOnBoardingPairPenToPairingSearchLillyTempoScreen(): Int = ResourceProvider.actionFromOnBoardingPairAppToPairingSearchLillyTempo
    fun goFromG7PensOnBoardingSearchingForPenToInsulinPenCancelSetup(): Int = ResourceProvider.actionFromSearchingForPenToInsulinPenCancelSetup
    fun goFromG7PensOnBoardingOverviewAttachToInsulinPenCancelSetup(): Int = ResourceProvider.actionFromOverViewToInsulinPenCancelSetup

    fun goFromConnectionsToGetStarted(): Int = ResourceProvider.actionFromConnectionsToGetStarted

    fun goFromG7PensReviewConsentToCancelConsentReviewDialog(): Int = ResourceProvider.actionFromG7PensReviewConsentToG7PensCancelConsentReviewDialog
    /**
     * Only supplies the id for the error dialog named for a pen that is already bonded; nothing
     * about bonding is checked in this class.
     */
    fun goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment(): Int = ResourceProvider.actionFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment

    fun goFromG7PensOnBoardingAttachPenToInsulinPenCancelSetup(): Int = ResourceProvider.actionFromAttachPenToInsulinPenCancelSetup

    fun goFromConnectionsToSetupIncomplete(): Int = ResourceProvider.actionFromConnectionsToSetupIncomplete

    /**
     * Makes the same brand split as goFromG7PensWebViewToOverviewScreen, but reads the fields
     * named for Connections: LillyTempo goes to the overview, and PelbeRa goes to NovoPen type
     * selection. As there, the when has no else, so a new brand has to be added here too.
     */
    fun goFromG7PensConsentReviewToOverviewScreen(): Int =
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromConnectionsToG7PensOverviewScreen
            InsulinPenBrand.PelbeRa -> ResourceProvider.actionFromConnectionsToG7PensSelectNovoPenType
        }

    /**
     * Returns the field named actionFromConnectionsToG7PensConsentView, so the web view is reached
     * by an id named for Connections rather than for consent review.
     */
    fun goFromG7PensConsentReviewToPensWebViewScreen(): Int = ResourceProvider.actionFromConnectionsToG7PensConsentView
    fun goFromConnectionsToAddNewDeviceDialog(): Int = ResourceProvider.actionFromConnectionsToAddNewDevice

    fun goFromOnboardingCancelSetupToConnections(): Int = ResourceProvider.actionFromG7PensCancelSetupToConnectionsScreen
    /**
     * Named for a confirm-insulin-pen screen, but it reads actionFromCustomizeToEditName; the
     * property of that name below returns the same value.
     */
    fun goFromCustomizeYourPenToConfirmInsulinPenScreen(): Int = ResourceProvider.actionFromCustomizeToEditName

    /**
     * Returns the id for the repair cancel dialog, not the onboarding cancel-setup ids used by the
     * pairing steps above.
     */
    fun goFromRepairPenOverviewToG7PensCancelSetup(): Int = ResourceProvider.actionFromRepairPenOverviewToCancelRepairPenDialog
    fun goFromSelectNovoPenTypeToCancelSetupBeforePairing(): Int = ResourceProvider.actionFromSelectNovoPenTypeToCancelSetupBeforePairing

    /**
     * Setup incomplete and remove device link both ways, here and in
     * goFromG7pensSetupIncompleteToRemoveDeviceDialogFragment, so the user can go back and forth
     * between them. Setup incomplete can also resume at NovoPen onboarding or at pen
     * customization.
     */
    fun goFromG7pensRemoveDeviceDialogFragmentToSetupIncomplete(): Int = ResourceProvider.actionFromG7pensRemoveDeviceDialogFragmentToSetupIncomplete
    fun goFromG7pensSetupIncompleteToNovoPenOnboarding(): Int = ResourceProvider.actionFromG7pensSetupIncompleteToNovoPenOnboarding
    fun goFromG7pensSetupIncompleteToCustomizeYourPen(): Int = ResourceProvider.actionFromG7pensSetupIncompleteToCustomizeYourPen
    fun goFromG7pensSetupIncompleteToRemoveDeviceDialogFragment(): Int = ResourceProvider.actionFromG7pensSetupIncompleteToRemoveDeviceDialogFragment

    // the same actions under the names the screens read them by
    val actionFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment: Int get() = ResourceProvider.actionFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment
    /**
     * Each property has a custom getter, so ResourceProvider is read on every access, just as in
     * the go-methods. None depends on insulinPenBrand, and every one except
     * actionToPensAutomaticLoggingTips returns the same field as some go-method above.
     */
    val actionFromActiveDeviceToPrimeDetectionMoreInformation: Int get() = ResourceProvider.actionFromActiveDeviceToPrimeDetectionMoreInformation
    val actionFromAttachPenToInsulinPenCancelSetup: Int get() = ResourceProvider.actionFromAttachPenToInsulinPenCancelSetup
    val actionFromAvailableLillyTempoDialogToCustomizePen: Int get() = ResourceProvider.actionFromAvailableLillyTempoDialogToCustomizePen
    val actionFromConnectionsToGetStarted: Int get() = ResourceProvider.actionFromConnectionsToGetStarted
    val actionFromConnectionsToNFCNotAvailable: Int get() = ResourceProvider.actionFromConnectionsToNFCNotAvailable
    val actionFromConnectionsToReReviewConsent: Int get() = ResourceProvider.actionFromConnectionsToReReviewConsent
    /**
     * Same value as goFromCustomizeYourPenToConfirmInsulinPenScreen(), although that method's name
     * points at a confirm screen.
     */
    val actionFromCustomizeToEditName: Int get() = ResourceProvider.actionFromCustomizeToEditName
    val actionFromCustomizeYourPenToCancelSetupAfterPairingDialog: Int get() = ResourceProvider.actionFromCustomizeYourPenToCancelSetupAfterPairingDialog
    val actionFromExitRenameAlertDialogToEditDeviceNameDialog: Int get() = ResourceProvider.actionFromExitRenameAlertDialogToEditDeviceNameDialog
    val actionFromG7PensCancelReviewConsentToConsentReview: Int get() = ResourceProvider.actionFromG7PensCancelReviewConsentToConsentReview
    val actionFromG7PensCancelSetupToConnectionsScreen: Int get() = ResourceProvider.actionFromG7PensCancelSetupToConnectionsScreen
    val actionFromG7PensOverviewNovoPenToConnectedPenConsent: Int get() = ResourceProvider.actionFromG7PensOverviewNovoPenToConnectedPenConsent
    val actionFromG7PensOverviewNovoPenToG7PensSelectNovoPenType: Int get() = ResourceProvider.actionFromG7PensOverviewNovoPenToG7PensSelectNovoPenType
    /**
     * Same value as goFromG7PensReadyToScanNovoPenDialogToEditDeviceName(), although this field's
     * name says customize flow.
     */
    val actionFromG7PensReadyToScanNovoPenDialogToCustomizeFlow: Int get() = ResourceProvider.actionFromG7PensReadyToScanNovoPenDialogToCustomizeFlow
    val actionFromNotFoundDialogTryAgainToTroubleshootingTips: Int get() = ResourceProvider.actionFromNotFoundDialogTryAgainToTroubleshootingTips
    val actionFromOnBoardingAttachPenToPairApp: Int get() = ResourceProvider.actionFromOnBoardingAttachPenToPairApp
    val actionFromOnBoardingOverviewToAttachToPen: Int get() = ResourceProvider.actionFromOnBoardingOverviewToAttachToPen
    val actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo: Int get() = ResourceProvider.actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo
    val actionFromOnBoardingPairAppToPairingSearchLillyTempo: Int get() = ResourceProvider.actionFromOnBoardingPairAppToPairingSearchLillyTempo
    val actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog: Int get() = ResourceProvider.actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog
    val actionFromOnboardingPrimeDetectionToPrimeDetectionText: Int get() = ResourceProvider.actionFromOnboardingPrimeDetectionToPrimeDetectionText
    val actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog: Int get() = ResourceProvider.actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog
    val actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation: Int get() = ResourceProvider.actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation
    val actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog: Int get() = ResourceProvider.actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog
    val actionFromOnboardingWhatsPrimeToWhatsPrimeText: Int get() = ResourceProvider.actionFromOnboardingWhatsPrimeToWhatsPrimeText
    val actionFromOverViewToInsulinPenCancelSetup: Int get() = ResourceProvider.actionFromOverViewToInsulinPenCancelSetup
    val actionFromPairPenToInsulinPenCancelSetup: Int get() = ResourceProvider.actionFromPairPenToInsulinPenCancelSetup
    val actionFromPairingSearchingLillyTempoToCustomizePen: Int get() = ResourceProvider.actionFromPairingSearchingLillyTempoToCustomizePen
    val actionFromPrimeDetectionInformationToWhatsPrimeDialog: Int get() = ResourceProvider.actionFromPrimeDetectionInformationToWhatsPrimeDialog
    val actionFromPrimeDetectionInformationToWhyUsePrimeDialog: Int get() = ResourceProvider.actionFromPrimeDetectionInformationToWhyUsePrimeDialog
    val actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff: Int get() = ResourceProvider.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff
    val actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn: Int get() = ResourceProvider.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn
    val actionFromPrimeDetectionToPrimeDialog: Int get() = ResourceProvider.actionFromPrimeDetectionToPrimeDialog
    val actionFromPrimeDetectionToPrimeOption: Int get() = ResourceProvider.actionFromPrimeDetectionToPrimeOption
    val actionFromPrimeOptionToPrimeOff: Int get() = ResourceProvider.actionFromPrimeOptionToPrimeOff
    val actionFromPrimeOptionToPrimeOn: Int get() = ResourceProvider.actionFromPrimeOptionToPrimeOn
    /**
     * Same value as goFromPrimeSettingsToPrimeDialog().
     */
    val actionFromPrimeSettingsToPrimeGapDialog: Int get() = ResourceProvider.actionFromPrimeSettingsToPrimeGapDialog
    val actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog: Int get() = ResourceProvider.actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog
    val actionFromPrimingToEditNameDeviceDialog: Int get() = ResourceProvider.actionFromPrimingToEditNameDeviceDialog
    val actionFromPrimingToPrimeDetectionDialog: Int get() = ResourceProvider.actionFromPrimingToPrimeDetectionDialog
    val actionFromReadyToScanNovoPenToSyncDosesBasicInformation: Int get() = ResourceProvider.actionFromReadyToScanNovoPenToSyncDosesBasicInformation
    val actionFromSearchingDialogForPenToSuccessfullyRePairedScreen: Int get() = ResourceProvider.actionFromSearchingDialogForPenToSuccessfullyRePairedScreen
    val actionFromSearchingForPenToSuccessfullyRePairedScreen: Int get() = ResourceProvider.actionFromSearchingForPenToSuccessfullyRePairedScreen
    val actionG7pensFragmentOnboardingSetupCompleteToG7pensActiveDevices: Int get() = ResourceProvider.actionG7pensFragmentOnboardingSetupCompleteToG7pensActiveDevices
    val actionIdExitActiveDeviceRenameAlertDialogToIdG7pensActiveDeviceDetails: Int get() = ResourceProvider.actionIdExitActiveDeviceRenameAlertDialogToIdG7pensActiveDeviceDetails
    /**
     * The property name differs from the field it reads; its value equals
     * goFromG7pensSetupIncompleteToRemoveDeviceDialogFragment().
     */
    val actionIdG7PensSetupIncompleteToRemoveDevice: Int get() = ResourceProvider.actionFromG7pensSetupIncompleteToRemoveDeviceDialogFragment
    /**
     * No go-method in this class returns this id, so this property is the only member here that
     * exposes it.
     */
    val actionToPensAutomaticLoggingTips: Int get() = ResourceProvider.actionToPensAutomaticLoggingTips
}
