/*
 * Caches one untracked composable lambda with a fixed key, wrapping BottomSheetScreen2.instance,
 * cast to a plain (Composer, Int) -> Unit function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object GlucoseComposables {
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1449312524, false, BottomSheetScreen2.instance) as Function2<Composer, Int, Unit>
}
