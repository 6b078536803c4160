/*
 * Supplies a shared composable that shows SensorInsertionContent inside a BoxImageScope without
 * using the scope receiver.
 */
package app.ui

import androidx.compose.runtime.Composable

class ThemedComposable2 : ComposableFunction1<BoxImageScope, Unit> {
    @Composable
    override operator fun BoxImageScope.invoke() {
        SensorInsertionContent()
    }

    companion object {
        val instance = ThemedComposable2()
    }
}
