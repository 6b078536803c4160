package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import kotlin.PublishedApi
import org.koin.core.annotation.KoinExperimentalAPI

// Provides the given scope to the content through a composition local.
@KoinExperimentalAPI
@Composable
@PublishedApi
internal fun KoinScope(locator: ServiceLocator, content: @Composable () -> Unit) {
    // Remembers a holder for the scope for as long as the scope stays the same.
    remember(locator) {
        RememberedSessionObserver(locator)
    }
    CompositionLocalProvider(ThemeProvider.getThemeLocal() provides locator) {
        content()
    }
}

// Uses the scope registered under the id, or creates one qualified by T.
@KoinExperimentalAPI
@Composable
inline fun <reified T> KoinScope(scopeId: String, noinline content: @Composable () -> Unit) {
    val controller = ThemeProvider.koinContainer()
    val qualifier = ScopeTypeQualifier(T::class)
    val scopeOrNull = controller.scopes.getScopeOrNull(scopeId)
    KoinScope(
        locator = scopeOrNull ?: controller.createScope(scopeId, qualifier, null),
        content = content
    )
}
