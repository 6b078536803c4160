/*
 * Holds three Compose lambda singletons. Each one is built by composableLambdaInstance from a
 * fixed key, with tracking off, and its content lambda, then cast to the (Composer, Int) -> Unit
 * shape.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdas6 {

    /**
     * JvmField exposes each lambda as a plain field with no getter, and var lets callers replace
     * it.
     */
    @JvmField
    var composableLambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(633027708, false, EventContentLambda) as Function2<Composer, Int, Unit>

    @JvmField
    var composableLambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(484308481, false, TrendGraphContentLambda4) as Function2<Composer, Int, Unit>

    @JvmField
    var composableLambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-45640011, false, TrendGraphPreview) as Function2<Composer, Int, Unit>
}
