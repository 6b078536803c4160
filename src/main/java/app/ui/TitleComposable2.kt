/*
 * Composable that renders the title through PenComposables2.Title.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TitleComposable2(title: String) {
    PenComposables2.Title(title = title)
}
