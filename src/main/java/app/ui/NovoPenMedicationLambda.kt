/*
 * Packages a NovoPen medication, an optional second medication, a selection callback and a
 * medication provider into a composable lambda that renders them with
 * InsulinPenScreens.ShowNovoPenMedication.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication

class NovoPenMedicationLambda(
    private val medication: NovoPenMedication,
    private val otherMedication: NovoPenMedication?,
    private val onSelected: (String?) -> Unit,
    private val provider: INovoPenMedicationProvider,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments pass through unchanged, in constructor order.
        InsulinPenScreens.ShowNovoPenMedication(
            medication,
            otherMedication,
            onSelected,
            provider
        )
    }
}
