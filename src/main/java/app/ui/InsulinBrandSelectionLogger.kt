package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment
import app.ui.PresentationStyle
import app.ui.ScreenName

/**
 * Logs through the [IBulkDataLogger] of the [InsulinEventEditFragment] that the
 * insulin brand selection dialog appeared as a modal.
 **/
class InsulinBrandSelectionLogger(
    private val fragment: InsulinEventEditFragment,
    ) {

    suspend operator fun invoke() {
        fragment.bulkDataLogger.screenAppeared(
            ScreenName.InsulinBrandSelectionDialog,
            PresentationStyle.Modal
        )
    }
}
