/*
 * Holds three strings and renders them through ShowTitledText whenever its Content composable
 * runs.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableScreenLambda2(
    private val text1: String,
    private val text2: String,
    private val text3: String
) {
    @Composable
    fun Content() {
        ShowTitledText(text1, text2, text3)
    }
}
