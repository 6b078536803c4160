/*
 * Holds one shared composable lambda that draws PlaceholderComposable2. It is built once, so every
 * caller reuses the same instance.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable singletons. */
object ComposableSingletons41 {
    @Suppress("UNCHECKED_CAST")
    public val lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(724649082, false, @Composable { PlaceholderComposable2() }) as (Composer, Int) -> Unit
}
