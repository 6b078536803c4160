/*
 * Holds one composable lambda instance wrapping ContentLambda, cast to a plain Composer-and-Int
 * function so it can be invoked directly.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposeLambdaHolder4 {

    @Suppress("UNCHECKED_CAST")
    var contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(875621849, false, ContentLambda) as (Composer, Int) -> Unit
}
