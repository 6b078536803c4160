/*
 * Wraps a fixed set of arguments as a composable lambda, so AlertToggleSection can be passed
 * wherever a no-argument composable is expected. The three data values and three Boolean callbacks
 * are captured once at construction. Each invocation forwards them unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentWrapper2(
    connectionStrings: ConnectionStrings,
    displayOptions: GraphDisplayOptions,
    cachePolicy: CachePolicy4,
    onMmolStep: (Boolean) -> Unit,
    onMmolLowMin: (Boolean) -> Unit,
    onMgdlStep: (Boolean) -> Unit,
) : @Composable () -> Unit {

    private val connectionStrings = connectionStrings
    private val displayOptions = displayOptions
    private val cachePolicy = cachePolicy
    private val onMmolStep = onMmolStep
    private val onMmolLowMin = onMmolLowMin
    private val onMgdlStep = onMgdlStep

    @Composable

    override fun invoke() {
        // Arguments go in the same order as the constructor parameters.
        AlertToggleSection(
            connectionStrings,
            displayOptions,
            cachePolicy,
            onMmolStep,
            onMmolLowMin,
            onMgdlStep,
        )
    }
}
