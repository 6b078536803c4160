/*
 * Compose pieces for a report panel and two tooltips. showSnackbar starts a coroutine that shows
 * the snackbar, then stacks a badge preview above a full-size lazy list of report items. The badge
 * click and the report items both send their result to onDismiss. topTooltip and bottomTooltip
 * each build a visible TooltipState with a single action that calls onResult(null). Each tooltip
 * is shifted right by the theme's small spacing.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition

@Composable
fun showSnackbar(
    reports: ReportsState,
    visible: Boolean,
    dismissible: Boolean,
    onDismiss: (Any?) -> Unit,
    state: DexSnackbarState,
    modifier: Modifier = Modifier,
) {
    val badgeText = labelFor(reports.slot)
    // Keyed only on reports.slot, so the effect restarts only when the slot changes, which cancels
    // the running coroutine. Changes to other fields of reports leave it running, and it keeps the
    // badgeText it captured at launch.
    LaunchedEffect(reports.slot) {
        showSnackbarCoroutine(reports, state, badgeText, onDismiss)
    }
    Column {
        // Clicking the badge dismisses with a null result, unlike the item callbacks passed to
        // reportItems.
        BadgePreview(
            label = reports.stamps,
            color = reports.stamp,
            onClick = { onDismiss(null) },
            modifier = Modifier
                .background(DexPolarisUITheme.colorScheme.backgroundSecondary)
        )
        // The caller's modifier goes to the list only, not to the outer Column.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            content = { reportItems(reports, onDismiss, visible, dismissible) }
        )
    }
}

@Composable
internal fun topTooltip(index: Int, onResult: (Any?) -> Unit) {

    val tooltipState = TooltipState(
        null,
        stringResource(Res.string.report_copy_desc),
        listOf(
            DexActionItem(
                title = stringResource(Res.string.report_copied_to_clipboard),
                iconPath = "",
                onClick = { onResult(null) }
            )
        ),
        "",
        1.0,
        verticalPosition = VerticalPosition.TOP,
        isVisible = true,
    )
    val density = LocalDensity.current
    // Small theme spacing converted to pixels for the horizontal offset
    val smallPx = with(density) { DexPolarisUITheme.spacing.small.roundToPx() }
    DexTooltip(
        state = tooltipState,
        modifier = Modifier
            .offset {
                // The offset is read at layout time, and index is used directly as a pixel count,
                // so index 3 places the tooltip 3 px lower.
                IntOffset(
                    x = smallPx,
                    y = index
                )
            },
        topIconPath = ""
    )
}

@Composable
internal fun bottomTooltip(onResult: (Any?) -> Unit) {

    val tooltipState = TooltipState(
        null,
        stringResource(Res.string.hyloa_tooltip_body),
        listOf(
            DexActionItem(
                title = stringResource(Res.string.hyloa_tooltip_reset_title),
                iconPath = "",
                onClick = { onResult(null) }
            )
        ),
        "",
        1.0,
        verticalPosition = VerticalPosition.BOTTOM,
        isVisible = true,
    )

    // This offset takes Dp directly, so no density conversion is needed, and the tooltip has no
    // vertical shift.
    DexTooltip(
        state = tooltipState,
        modifier = Modifier.offset(x = DexPolarisUITheme.spacing.small),
        topIconPath = ""
    )
}
