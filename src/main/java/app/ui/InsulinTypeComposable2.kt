/*
 * Composable callable that, when invoked, passes its five stored constructor values to
 * InsulinTypeSection unchanged and in the same order.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class InsulinTypeComposable2(
    private val state: BtoEventsTextState,
    private val index: Int,
    private val onClick: () -> Unit,
    private val number: Int,
    private val insulinType: BtoInsulinType,
) {
    @Composable
    operator fun invoke() {
        InsulinTypeSection(state, index, onClick, number, insulinType)
    }
}
