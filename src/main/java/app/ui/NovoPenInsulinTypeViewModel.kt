/*
 * Drives a screen where the user picks one supported insulin medication for a pen, deriving button
 * labels, header, title and navigation targets from the onboarding origin screen. At construction
 * it loads and sorts the supported medications into the initial selection state, resolves the pen
 * model name from the NFC pen configuration and launches InsulinTypeCoroutine. The UI keeps its
 * current choice in selectNovoPenTypeStates. The continue and new-doses actions first copy that
 * choice into insulinMedicationType, then either launch ContinueCoroutine or record a
 * MedicationPeriod in the shared onboarding config before navigating. The toolbar and description
 * flags start from the origin but can be overwritten through their setters.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * This class is used to display types of supported novo Insulin pen unit
 * It utilizes the provided repository, resource, logger, checker, Config
 */

@InjectedViewModel
class NovoPenInsulinTypeViewModel(
    private val resource: G7PenNavigationResource,
    private val iEventsRepository: IG7PensRepository,
    logger: IBulkDataLogger,
    private val onBoardingConfig: G7PenOnBoardingConfig,
    penMediatorProvider: PenMediatorProvider,
    private val g7PenOnBoardingResource: G7PenOnBoardingResource,
    private val onboardingChecker: G7PenOnboardingChecker,
    private val iNovoPenMedicationProvider: INovoPenMedicationProvider,
) : IG7PensOnboardingSelectInsulinTypeNovoPenViewModel(
    logger,
) {
    private val insulinPenMediator: InsulinPenMediator
    private var isToolbarNavigationEnableFlag: Boolean
    private var isDescriptionVisibleFlag: Boolean
    /**
     * Evaluated in the property initializer, before init, reading the repository value once.
     * MedicationNameComparator receives this view model while it is still being constructed.
     */
    private val medicationList: List<NovoPenMedication> =
        iEventsRepository.getNovoSupportedPenMedications().getValue()
            .sortedWith(MedicationNameComparator(this)).toList()
    private val penModel: String
    /**
     * Stays null until a continue or new-doses action copies the selection, or a caller sets it
     * directly.
     */
    private var insulinMedicationType: NovoPenMedication? = null
    private var selectNovoPenTypeStates: PenMedicationState

    init {
        // Must be assigned here because the property has no initializer. It wraps the already
        // sorted list.
        selectNovoPenTypeStates = PenMedicationState(medicationList, null, false)
        insulinPenMediator = penMediatorProvider.getInsulinPenMediator()
        // The origin is read once. Only SYNC_OLD_DOSES and VISIBILITY disable toolbar navigation;
        // every other origin enables it.
        isToolbarNavigationEnableFlag = when (onBoardingConfig.getOriginScreen().getValue()) {
            OnboardingOrigin.SYNC_OLD_DOSES, OnboardingOrigin.VISIBILITY -> false
            else -> true
        }
        // The description starts visible only when the origin is SETUP_BEFORE_PAIRING.
        isDescriptionVisibleFlag =
            onBoardingConfig.getOriginScreen().getValue() == OnboardingOrigin.SETUP_BEFORE_PAIRING
        // A missing configuration passes a null model to getG7PensModelString.
        val nfcPenConfiguration: NFCPenConfiguration? = iEventsRepository.getNFCPenConfig().getValue()
        penModel = g7PenOnBoardingResource.getG7PensModelString(
            nfcPenConfiguration?.penModel
        )
        // Placed last in init so that every field is assigned before the coroutine receives this
        // view model.
        launchCoroutine(
            InsulinTypeCoroutine(
                this,
                null
            )
        )
    }

    /**
     * SETUP_BEFORE_PAIRING and EDIT_DOSES continue to a further step, so they get the next label;
     * all other origins get the confirm label.
     */
    override fun getConfirmationButtonString(): Int {
        return when (onBoardingConfig.getOriginScreen().getValue()) {
            OnboardingOrigin.SETUP_BEFORE_PAIRING, OnboardingOrigin.EDIT_DOSES -> R.string.insulin_type_next_button
            else -> R.string.insulin_type_confirm_button
        }
    }

    override fun getHeaderInsulinString(): String {
        val context = g7PenOnBoardingResource.context
        return when (onBoardingConfig.getOriginScreen().getValue()) {
            OnboardingOrigin.SYNC_OLD_DOSES -> context.getString(R.string.insulin_type_header_sync_doses)
            else -> context.getString(R.string.insulin_type_header)
        }
    }

    override fun getInsulinMedicationType(): NovoPenMedication? {
        return insulinMedicationType
    }

    override fun getNovoPenMedicationProvider(): INovoPenMedicationProvider {
        return iNovoPenMedicationProvider
    }

    override fun getPenModel(): String {
        return penModel
    }

    override fun getSelectNovoPenTypeStates(): PenMedicationState {
        return selectNovoPenTypeStates
    }

    override fun getTitleText(): String {
        val context = g7PenOnBoardingResource.context
        val toolbarNavigationEnable = isToolbarNavigationEnable()
        val syncDoses = isSyncDoses()
        val model = getPenModel()
        // With toolbar navigation and no dose sync the pen model itself is the title
        return when {
            // If toolbar navigation is disabled, as it starts for origin VISIBILITY, the sync flag
            // is ignored and the without-navigation title is used.
            toolbarNavigationEnable && syncDoses -> context.getString(R.string.insulin_type_title_sync_doses)
            toolbarNavigationEnable -> model
            else -> context.getString(R.string.insulin_type_title_without_navigation)
        }
    }

    override fun isDescriptionVisible(): Boolean {
        return isDescriptionVisibleFlag
    }

    override fun isSyncDoses(): Boolean {
        return onBoardingConfig.isSyncDoses
    }

    override fun isToolbarNavigationEnable(): Boolean {
        return isToolbarNavigationEnableFlag
    }

    override fun navigateToCancelSetupBeforePairing(navController: NavController) {
        // SYNC_OLD_DOSES and EDIT_DOSES both open the cancel edit-dose dialog.
        // SETUP_BEFORE_PAIRING uses its own cancel action, and any other origin simply navigates
        // up.
        when (onBoardingConfig.getOriginScreen().getValue()) {
            OnboardingOrigin.SYNC_OLD_DOSES ->
                navigateTo(resource.goFromSelectInsulinTypeNovoPenToCancelEditDoseDialog())
            OnboardingOrigin.SETUP_BEFORE_PAIRING ->
                navigateTo(ResourceProvider.actionFromSelectInsulinTypeNovoPenToCancelSetupBeforePairing)
            OnboardingOrigin.EDIT_DOSES ->
                navigateTo(resource.goFromSelectInsulinTypeNovoPenToCancelEditDoseDialog())
            else -> navigateUp()
        }
    }

    override fun navigateToInsulinBrandNotListed() {
        navigateTo(R.id.action_insulin_type_to_brand_not_listed)
    }

    override fun navigateToNewDosesConfirmScreen() {
        // Copying the UI selection first makes the type and name below reflect what is currently
        // chosen on screen.
        setInsulinMedicationType(getSelectNovoPenTypeStates().selectedMedication)
        val type = NFCPenConfiguration.convertMedicationTypeToActionType(
            getInsulinMedicationType()?.medicationType
        )
        val editDosesDateSelected = onBoardingConfig.editDosesDateSelected
        val medicationName = getInsulinMedicationType()?.medicationName ?: ""
        // With no selection, the type is converted from a null medication type and the name falls
        // back to the default above, so a period is still recorded.
        val medicationPeriod = MedicationPeriod(editDosesDateSelected, medicationName, type)
        // The period is added to the config and also pushed onto lastAddedMedicationPeriodStack.
        // Both happen before navigation, so the next screen sees them.
        onBoardingConfig.addMedicationPeriod(medicationPeriod)
        onBoardingConfig.lastAddedMedicationPeriodStack.add(medicationPeriod)
        navigateTo(R.id.action_insulin_type_to_new_doses_confirm)
    }

    override fun onContinueButtonClicked(navController: NavController) {
        setInsulinMedicationType(getSelectNovoPenTypeStates().selectedMedication)
        val medication = getInsulinMedicationType()
        // Without a selected medication the click does nothing and no coroutine is launched.
        if (medication != null) {
            // Runs through launchCoroutineWithLooper, unlike the init coroutine, and passes the
            // non-null medication captured above.
            launchCoroutineWithLooper(ContinueCoroutine(this, medication, null))
        }
    }

    override fun setInsulinMedicationType(insulinMedicationType: NovoPenMedication?) {
        this.insulinMedicationType = insulinMedicationType
    }

    override fun setSelectNovoPenTypeStates(selectNovoPenTypeStates: PenMedicationState) {
        this.selectNovoPenTypeStates = selectNovoPenTypeStates
    }

    /**
     * Exposes the injected onboarding resource to code holding this view model.
     */
    fun getResourceString(): G7PenOnBoardingResource {
        return g7PenOnBoardingResource
    }

    /**
     * Exposes the injected navigation resource to code holding this view model.
     */
    fun getNavigationResource(): G7PenNavigationResource {
        return resource
    }

    /**
     * Exposes the injected onboarding checker to code holding this view model.
     */
    fun getOnboardingChecker(): G7PenOnboardingChecker {
        return onboardingChecker
    }

    /**
     * Overrides the origin-derived value computed in init.
     */
    override fun setDescriptionVisible(descriptionVisible: Boolean) {
        isDescriptionVisibleFlag = descriptionVisible
    }

    /**
     * Overrides the origin-derived value from init, which also changes which branch getTitleText
     * takes.
     */
    override fun setToolbarNavigationEnable(toolbarNavigationEnable: Boolean) {
        isToolbarNavigationEnableFlag = toolbarNavigationEnable
    }

    companion object {
        const val TAG = ""
    }
}
