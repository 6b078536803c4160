/*
 * Holds one shared composable lambda, built once from PlaceholderComposable.content, so callers
 * reuse the same instance rather than creating a new one on each composition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DialogContentSingletons {

    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1259494721, false, PlaceholderComposable.content) as Function2<Composer, Int, Unit>

    fun getLambda1(): Function2<Composer, Int, Unit> {
        return lambda1
    }
}
