package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabeledContainerContent(
    /**
     * Delegates to UiHelpers.showLabeledContainer.
     *
     * @param title The title text of the container
     * @param content The composable content inside the container
     * @param description The description text of the container
     * @param modifier Modifier applied to the container
     */
    val title: String,
    val content: @Composable () -> Unit,
    val description: String,
    val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        UiHelpers.showLabeledContainer(
            title = title,
            content = content,
            description = description,
            modifier = modifier
        )
    }
}
