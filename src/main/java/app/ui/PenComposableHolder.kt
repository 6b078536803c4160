/*
 * Holds one composable lambda built from ComposableContentHolder, cast to the Composer-and-Int
 * function form.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PenComposableHolder {
    var composableContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(699482511, false, ComposableContentHolder) as Function2<Composer, Int, Unit>
}
