/*
 * Lays out an action row in a top-arranged, start-aligned column and then the caller's extra
 * content below it. The title, click handler, description and icon are all passed straight to
 * ActionRow.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PenDialogContentLambda(
    private val title: String,
    private val onClick: () -> Unit,
    val description: String,
    private val icon: @Composable RowScope.() -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        // The 8dp top padding separates the column from whatever sits above it.
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionRow(
                title = title,
                onClick = onClick,
                contentDescription = description,
                icon = icon
            )
            // This runs after ActionRow, so the extra content always appears beneath the row.
            content()
        }
    }
}
