/*
 * Renders each string in the array, in order, as a section title.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun composeStringsContent(c: Array<String>) {
    val length = c.size
    for (i in 0 until length) {
        NoteSectionComponent.SectionTitle(c[i])
    }
}
