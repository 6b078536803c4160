package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * An internal class that defines the invoke operator.
 *
 * It calls insulinTypeContent with the captured arguments.
 */
internal class InsulinTypeContent3(
    val activeOption: ItemInfo,
    val pagerState: Int,
    val item: BtoInsulinType,
    val phoneDropdownMenuOption: () -> Unit,
    val tabletAndInViewingMode: () -> Unit
) {
    @Composable
    operator fun invoke() =
        insulinTypeContent(activeOption, pagerState, item, phoneDropdownMenuOption, tabletAndInViewingMode)
}
