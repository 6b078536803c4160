/*
 * Passes a KoinContainer and its ServiceLocator to composable content through two composition
 * locals, and reads them back with a fallback to the default context's container. The three
 * Provide functions differ only in where the container comes from: a ConnectionsActions holder, an
 * explicit or default container, or a declaration loaded once.
 */
@file:JvmName("ThemeProvider")
@file:OptIn(InternalComposeApi::class)
@file:ExperimentalProviderApi

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

// Both locals fail when read without a provider; readers fall back to the default container.
val themeLocal: ProvidableCompositionLocal<KoinContainer> =
    compositionLocalOf { throw NoProvidedContextException() }

val LocalResources: ProvidableCompositionLocal<ServiceLocator> =
    compositionLocalOf { throw NoProvidedContextException() }

/**
 * The lookup runs on every read. A missing provider logs a warning, and a ContextAccessException
 * logs an error; both then return the default container's resources.
 */
val resources: ServiceLocator
    @Composable
    @ReadOnlyComposable
    get() = currentComposer.run {
        try {
            consume(LocalResources)
        } catch (e: NoProvidedContextException) {
            val fallback = fallbackKoin()
            warnFallbackUsed(fallback)
            fallback.theme.resources
        } catch (e: ContextAccessException) {
            val fallback = fallbackKoin()
            fallback.logger.error("" + e)
            fallback.theme.resources
        }
    }

@Composable
fun rememberKoinContainer(): KoinContainer = currentComposer.run {
    // Because remember has no keys, the lookup runs only on the first composition, so a container
    // provided later is not picked up. ContextAccessException is not caught here and propagates.
    remember {
        try {
            consume(themeLocal)
        } catch (e: NoProvidedContextException) {
            val fallback = fallbackKoin()
            warnFallbackUsed(fallback)
            fallback
        }
    }
}

fun fallbackKoin(): KoinContainer = ContainerContext.defaultContext.get()

fun warnFallbackUsed(koin: KoinContainer) {
    koin.logger.warn("")
}

@ExperimentalProviderApi
@Composable
fun ProvideThemeFromState(
    themeHolder: ConnectionsActions,
    content: @Composable () -> Unit
) {
    // Both locals are taken from the same container, so inside content the resources always match
    // themeLocal.
    CompositionLocalProvider(
        themeLocal provides themeHolder.koin,
        LocalResources provides themeHolder.koin.theme.resources,
        content = content
    )
}

@ExperimentalProviderApi
@Composable
fun ProvideTheme(
    koin: KoinContainer = fallbackKoin(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        themeLocal provides koin,
        LocalResources provides koin.theme.resources,
        content = content
    )
}

@Composable
fun ProvideThemeFromDeclaration(
    declaration: ConnectionsActions.() -> Unit,
    content: @Composable () -> Unit
) {
    // The holder is rebuilt on every recomposition, but only the one from the first composition
    // reaches the loader.
    val themeHolder = buildConnectionsActions(declaration)
    // The loader is created once and keeps the container of the first composition.
    val loader = remember { ContainerLoader(themeHolder) }
    val koin = loader.koin ?: throw IllegalStateException("")
    CompositionLocalProvider(
        themeLocal provides koin,
        LocalResources provides koin.theme.resources,
        content = content
    )
}
