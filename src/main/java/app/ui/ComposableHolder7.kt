/*
 * Holds a replaceable composable lambda built once from ThemedComposable2.instance. It is cast to
 * a Function3 that takes a ContentScope receiver, the Composer and the changed flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder7 {
    @Suppress("UNCHECKED_CAST")
    var content: Function3<ContentScope, Composer, Int, Unit> =
        composableLambdaInstance(-1692951203, false, ThemedComposable2.instance) as Function3<ContentScope, Composer, Int, Unit>
}
