/*
 * Holds one composable lambda, built when the object initializes, from PreviewLambda.INSTANCE.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a shared composable lambda instance.
 */
object ComposableContent7 {
    /**
     * JvmField makes this a plain field with no getter or setter.
     */
    @JvmField
    var composableContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1003496404, false, PreviewLambda.INSTANCE) as (Composer, Int) -> Unit
}
