/*
 * Composable lambda that lays out a sticky footer screen for a ClinicMenuItem. The body gets the
 * incoming padding values together with the state, while the footer gets the state and the action
 * callback.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexStickyFooter
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings

private class StickyFooterContent2(
    private val state: ClinicMenuItem,
    private val onAction: () -> Unit
) : Function3<PaddingValues, Composer?, Int, Unit> {
    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        // Zero elevation and a default-constructed Paddings are passed explicitly to the footer
        // widget.
        DexStickyFooter(
            elevation = 0.dp,
            paddings = Paddings(),
            content = PaddedBoxContent(
                paddingValues = paddingValues,
                state = state
            ),
            footer = ThemedContent3(
                state = state,
                onAction = onAction
            )
        )
    }
}
