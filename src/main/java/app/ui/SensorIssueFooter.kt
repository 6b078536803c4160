/*
 * Renders a sticky footer with padded content on the left and a button row on the right, both
 * reading one shared button state.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexStickyFooter
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings

class SensorIssueFooter(
    private val onBack: () -> Unit,
    private val uiState: State<ButtonState>,
    private val onAction: () -> Unit,
) {
    @Composable
    fun Content(values: PaddingValues) {
        // While this content is composed, back presses go to onBack instead of the default
        // handling.
        BackHandler(onBack = { onBack() })

        // Elevation is zero, and only the left slot gets the outer padding values.
        DexStickyFooter(
            elevation = 0.dp,
            paddings = Paddings(),
            leftContent = {
                PaddedBoxContent(values, uiState)
            },
            rightContent = {
                ButtonRowContent(onAction, uiState)
            },
        )
    }
}
