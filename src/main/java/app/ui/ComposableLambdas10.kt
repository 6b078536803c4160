/*
 * Holds four fixed composable lambdas, each calling one UI function, so callers can reuse the same
 * instances as slot content.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableLambdas10 {
    val contentLambda: @Composable () -> Unit = { StyledTextComposable() }
    val closeIconLambda: @Composable () -> Unit = { closeIcon() }
    val rowLambda: @Composable RowScope.() -> Unit = { eventTitleRow() }
    val infoIconLambda: @Composable () -> Unit = { infoIcon() }
}
