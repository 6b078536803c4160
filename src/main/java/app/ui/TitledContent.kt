/*
 * Renders an InfoCard from the title and text; index is not passed to it.
 */
package app.ui

import androidx.compose.runtime.Composable

class TitledContent(
    val title: String,
    val text: String,
    val index: Int,
) {
    @Composable
    operator fun invoke() = InfoCard(title, text)
}
