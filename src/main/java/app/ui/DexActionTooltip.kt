/*
 * Shows an onboarding tooltip with a title, a summary and two actions, one to share now and one to
 * decline. Each action only forwards to the callback passed in, so the caller decides what either
 * choice does.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState

@Composable
fun DexActionTooltip(
    onEditClick: () -> Unit,
    onNoThanksClick: () -> Unit,
) {
    val actionTitle = stringResource(R.string.copilot_avatar_onboarding_share_title)
    val summary = stringResource(R.string.copilot_avatar_onboarding_share_summary)
    // The list order sets the action order: share first, then decline.
    val items = listOf(
        DexActionItem(
            text = stringResource(R.string.copilot_avatar_share_now_action),
            action = onEditClick
        ),
        DexActionItem(
            text = stringResource(R.string.copilot_avatar_onboarding_share_no_thanks),
            action = onNoThanksClick
        )
    )
    DexTooltip(
        state = TooltipState(
            anchor = actionTitle,
            description = summary,
            actionItems = items,
            offset = 0.0,
            showCloseButton = false
        ),
    )
}
