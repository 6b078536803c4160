/*
 * Replays a captured tooltip call as a composable lambda, forwarding fourteen stored values to
 * ResultBundleCallback.Tooltip.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState

/**
 * Each property is a read-only val fixed at construction, and nullable ones reach Tooltip as null.
 */
class TooltipContent(
    val onOptionSelected: (Int) -> Unit,
    val title: String?,
    val description: String?,
    val selectedIndex: Int,
    val options: List<String>,
    val optionDescriptions: List<String>,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val tooltipState: TooltipState?,
    val trailingContent: (@Composable () -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val onConfirm: (Int) -> Unit,
    val contentDescription: String?,
    val testTag: String?,
    // Change and default-argument flags recorded for the restarted tooltip call.
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match Tooltip's parameters; swapping
        // options with optionDescriptions, or onOptionSelected with onConfirm, would still
        // compile.
        ResultBundleCallback.Tooltip(
            onOptionSelected,
            title,
            description,
            selectedIndex,
            options,
            optionDescriptions,
            primaryButtonText,
            secondaryButtonText,
            tooltipState,
            trailingContent,
            onDismiss,
            onConfirm,
            contentDescription,
            testTag,
        )
    }
}
