/*
 * Holds a composable that renders TopAppBarScaffold with a built alert UI state, adjusted default
 * flags and fixed handler objects for each callback.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object TrendGraphComposable3 {

    val content: @Composable () -> Unit = {
        TopAppBarScaffold(
            null,
            ComposerCompact(),
            null,
            AlertContent.buildUiState(),
            DefaultFlagsProvider.getDefaults().copy(
                uiFlagB = false
            ),
            Stub,
            EmptyAction23,
            Stub2,
            AlwaysTrueFunction,
            Stub3,
            DateSelectionHandler,
            LocalTimeCheckLambda,
            PhotoInfoHandler,
            UriConsumer2,
            StringConsumer78,
            StringArgLambda,
            StringConsumer9
        )
    }
}
