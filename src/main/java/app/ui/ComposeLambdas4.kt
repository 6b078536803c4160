/*
 * Builds two composable lambdas once, when the object loads: one is a lazy-list item with a
 * LazyItemScope receiver, and one is a body with no receiver.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposeLambdas4 {
    /**
     * The cast changes only the static type. The integer keys keep the two lambdas apart.
     */
    val SpacerLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1479774464, false, SpacerItemComposable)
            as Function3<LazyItemScope, Composer, Int, Unit>

    val BodyLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1401609627, false, SnackbarDemoContent)
            as Function2<Composer, Int, Unit>
}
