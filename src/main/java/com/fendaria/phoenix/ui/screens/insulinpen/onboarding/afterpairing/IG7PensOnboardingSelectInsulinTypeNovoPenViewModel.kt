/*
 * Defines the members a concrete view model must supply for choosing a NovoPen insulin type:
 * display text and visibility flags, a mutable selection state and medication, a medication
 * provider, and four navigation actions. The constructor passes the logger, by default a new
 * BulkDataLoggerImpl2, to ObservableBulkDataLogger.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import app.ui.BulkDataLoggerImpl2
import app.ui.ObservableBulkDataLogger
import app.ui.PenMedicationState

abstract class IG7PensOnboardingSelectInsulinTypeNovoPenViewModel(
    logger: IBulkDataLogger = BulkDataLoggerImpl2()
) : ObservableBulkDataLogger(logger) {

    abstract val confirmationButtonString: Int
    abstract val headerInsulinString: String
    abstract val titleText: String
    abstract var selectNovoPenTypeStates: PenMedicationState
    /**
     * Nullable and mutable, so readers must handle the case where no medication is set.
     */
    abstract var insulinMedicationType: NovoPenMedication?
    abstract val penModel: String
    abstract val novoPenMedicationProvider: INovoPenMedicationProvider
    abstract val isSyncDoses: Boolean
    abstract val isDescriptionVisible: Boolean
    abstract val isToolbarNavigationEnable: Boolean

    /**
     * Only this method and the cancel action receive a NavController.
     */
    abstract fun onContinueButtonClicked(navController: NavController)

    abstract fun navigateToNewDosesConfirmScreen()

    abstract fun navigateToInsulinBrandNotListed()

    abstract fun navigateToCancelSetupBeforePairing(navController: NavController)
}
