/*
 * Adapts a row's title, subtitle and modifier into a composable lambda that passes them, together
 * with the RowScope, to ButtonRenderer.render when composed.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionRowLambda(
    private val scope: RowScope,
    private val titleText: String,
    private val subtitleText: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ButtonRenderer.render(scope, titleText, subtitleText, modifier)
    }
}
