/*
 * Builds a composable lambda wrapping RoundedClipContent.content once, when the object is first
 * initialised, and keeps it in a mutable field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a cached composable lambda instance.
 */
object ComposableSingletons59 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(394681384, false, RoundedClipContent.content) as Function2<Composer, Int, Unit>
}
