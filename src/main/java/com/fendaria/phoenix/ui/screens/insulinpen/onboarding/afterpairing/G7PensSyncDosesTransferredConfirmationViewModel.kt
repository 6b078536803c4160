/*
 * Builds the dose summary for the confirmation sheet from the onboarding config's dose list, and
 * picks the navigation target when Done is pressed. Both counts are read once when the view model
 * is constructed, so later changes to the list are not shown.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import app.ui.DoseWarningScreen
import app.ui.NavActionIds
import app.ui.NavigationViewModel
import app.ui.ResourceIds79
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class G7PensSyncDosesTransferredConfirmationViewModel(
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PenNavigationResource: G7PenNavigationResource,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    /**
     * Counts every dose, flagged or not. For example, 5 doses with 2 flagged gives 5 here and 2 in
     * numberDosesIssue.
     */
    var numberDoses: Int = g7PenOnBoardingConfig.dosesList.size

    /**
     * Counts only doses that isDoseFlagged accepts. An empty list gives 0.
     */
    val numberDosesIssue: Int = g7PenOnBoardingConfig.dosesList.count {
        DoseWarningScreen.isDoseFlagged(it)
    }

    fun getTransferredDescription(): String {
        // The flag is read again on every call. Both branches fill the same format string and
        // differ only in the detail text inserted.
        val result = if (
            resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value
        ) {
            resourceProvider.getString(
                ResourceIds79.transferredDescriptionFormat,
                resourceProvider.getString(ResourceIds79.transferredDetailTrendView)
            )
        } else {
            resourceProvider.getString(
                ResourceIds79.transferredDescriptionFormat,
                resourceProvider.getString(ResourceIds79.transferredDetailGlucose)
            )
        }
        return result
    }

    fun onDoneClicked() {
        // The total count is stored before navigating, so it is already saved when the next screen
        // opens.
        g7PensRepository.setNumSyncDoses(numberDoses)
        // The onboarding config decides which of the two sync-doses destinations follows this
        // sheet.
        if (g7PenOnBoardingConfig.isSyncDosesOnGlucoseTab) {
            navigateTo(NavActionIds.syncDosesGlucoseTab, inclusive = true)
        } else {
            navigateTo(NavActionIds.syncDosesDefault, inclusive = true)
        }
    }
}
