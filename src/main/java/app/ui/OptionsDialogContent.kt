/*
 * Lays out an options dialog over the full screen, with an optional tooltip pinned near the top
 * and a fixed-size rounded card in the center whose body is drawn by OptionsDialogBody. The
 * expanded state is read twice: once to decide whether the tooltip area exists, and once to push
 * the card down. Both reads use the same flag, so the tooltip and the card offset always change
 * together.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogOptionsSetting
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
internal fun OptionsDialogContent(
    expanded: MutableState<Boolean>,
    tooltipState: TooltipState?,
    tooltipTestTag: String,
    title: String,
    actionTitle: String,
    optionsSetting: DexDialogOptionsSetting,
    optionsContent: List<DexActionItem>,
    actionLabel: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = DexPolarisUITheme.spacing.small,
            )
    ) {
        // The tooltip slot exists only when expanded.isExpanded() is true. If tooltipState is null
        // at that point, only an empty padded box is left.
        if (expanded.isExpanded()) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = DexPolarisUITheme.spacing.large)
            ) {
                tooltipState?.let {
                    DexTooltip(
                        state = it,
                        modifier = Modifier
                            .setTagAndId(tooltipTestTag)
                    )
                }
            }
        }

        Surface(
            modifier = Modifier
                .align(Alignment.Center)
                .width(304.dp)
                .padding(top = if (expanded.isExpanded()) 120.dp else 0.dp)
                .height(460.dp),
            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius60),
            color = DexPolarisUITheme.colorScheme.surfacePrimary
        ) {
            OptionsDialogBody(
                title,
                actionTitle,
                optionsSetting,
                optionsContent,
                actionLabel,
            )
        }
    }
}
