/*
 * Holds one shared composable lambda that wraps ComposableContentLambda and is created once, when
 * the object initializes.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons40 {

    var composableLambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1154227657, false, ComposableContentLambda) as Function2<Composer, Int, Unit>
}
