/*
 * Holds one composable lambda, built when the object first loads by wrapping
 * ComposableSingletonsLambda28.instance and casting it to a non-null Composer function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons28 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(396648303, false, ComposableSingletonsLambda28.instance) as Function2<Composer, Int, Unit>
}
