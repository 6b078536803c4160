/*
 * Holds one composable lambda, created when the object is first loaded, which renders
 * DialogContentLambda7.Content so callers can reuse it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons30 {
    @JvmField
    var cardLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-767311325, false, @Composable { DialogContentLambda7.Content() }) as Function2<Composer, Int, Unit>
}
