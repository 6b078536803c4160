/*
 * Holds three composable lambdas as singletons. Each is taken from a shared instance and typed for
 * a plain, a ColumnScope or a PaddingValues call site.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object DialogComposables {
    val contentLambda: @Composable () -> Unit = TitleTextComposable3.`instance`
    val columnContent: @Composable ColumnScope.() -> Unit = ContentSectionLambda.`INSTANCE`
    val scrollContent: @Composable (PaddingValues) -> Unit = ScrollableCardScreen.`INSTANCE`
}
