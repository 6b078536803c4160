package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel

/**
 * Requests the unit of measure selection from the view model.
 */
class UomSelectionSuspendLambda(private val model: UomViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.getUomSelection()
    }
}
