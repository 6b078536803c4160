/*
 * Holds two composable lambdas, each created once with a fixed key and tracking off, wrapping
 * TitleTextComposable6.INSTANCE and AllowNotificationsPreviewLambda respectively.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons55 {
    /**
     * The cast lets callers invoke it directly with a Composer and an Int.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(327150997, false, TitleTextComposable6.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1106720076, false, AllowNotificationsPreviewLambda) as Function2<Composer, Int, Unit>
}
