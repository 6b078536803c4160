/*
 * Shows a share-status card from the section state: a no-users card for ShareStatusNone, or a
 * followers card for an active status.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ShareStatusSection(
    modifier: Modifier = Modifier,
    state: ShareSectionState
) {
    val status = state.data.status
    if (status == ShareStatusNone) {
        EventCardRenderer(
            textOf(UiStrings.ShareNoUsers),
            "",
            modifier = modifier,
            description = textOf(UiStrings.ShareNoUsersHint)
        )
    } else if (status is ShareStatusActive) {
        // The active status's value is formatted into the followers title, and any other status
        // draws nothing.
        EventCardRenderer(
            formatText(status.value, UiStrings.ShareFollowersTitle),
            "",
            modifier = modifier,
            description = textOf(UiStrings.ShareFollowersHint)
        )
    }
}
