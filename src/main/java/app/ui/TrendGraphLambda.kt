/*
 * Composes BooleanStateHelper.render with a UI state that StateFactory2 builds on each composition
 * and the shared NoOpCallback5 instance as its callback.
 */
package app.ui

import androidx.compose.runtime.Composable

class TrendGraphLambda : @Composable () -> Unit {
    companion object {
        @JvmField
        val INSTANCE: TrendGraphLambda = TrendGraphLambda()
    }

    @Composable
    override fun invoke() {
        BooleanStateHelper.render(
            StateFactory2.buildUiState(),
            NoOpCallback5.instance,
        )
    }
}
