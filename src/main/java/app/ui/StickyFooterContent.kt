/*
 * Renders a popup inside a sticky footer: the popup body fills the footer's content slot, and an
 * action button row with primary and secondary callbacks fills the trailing lambda. Both receive
 * the same popup, read once from state.modifier.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexStickyFooter
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings

/**
 * The sticky footer.
 */
class StickyFooterContent(
    val state: DexPopupState,
    val isEnabled: Boolean,
    val title: String,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Nothing is drawn while the state holds no popup.
        val popup = state.modifier ?: return
        DexStickyFooter(
            elevation = 0.dp,
            contentPadding = Paddings(),
            content = {
                PopupContent(
                    state = popup,
                    paddingValues = paddingValues,
                )
            },
        ) {
            // isEnabled controls only the primary button; the popup and title are passed through
            // unchanged.
            ActionButtonRow(
                isPrimaryButtonEnabled = isEnabled,
                state = popup,
                title = title,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}
