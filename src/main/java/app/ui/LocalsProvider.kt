/*
 * Supplies the hosting context's scope to composed content through a composition local.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

object LocalsProvider {
    @Composable
    fun Provide(content: @Composable () -> Unit) {
        val context = LocalContext.current
        // Only a ViewModelHost context yields a scope; any other context, or a null scope, makes
        // error throw IllegalStateException, naming the context.
        val viewModelScope = when (context) {
            is ViewModelHost -> context.scope()
            else -> null
        } ?: error("" + context + "")
        // Content composed inside this block reads the scope through ThemeProvider.
        CompositionLocalProvider(ThemeProvider.provides(viewModelScope)) {
            content()
        }
    }
}
