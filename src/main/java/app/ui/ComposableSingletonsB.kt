/*
 * Holds one shared composable lambda that wraps BoxTextComposable and is created once, when the
 * object initializes.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsB {

    var composableLambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(191302789, false, BoxTextComposable) as Function2<Composer, Int, Unit>
}
