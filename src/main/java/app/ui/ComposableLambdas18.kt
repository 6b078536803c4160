/*
 * Holds one Compose content lambda that composableLambdaInstance builds around
 * LogoImageContent9.INSTANCE, cast to a function of Composer and Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas18 {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            410079184,
            false,
            LogoImageContent9.INSTANCE
        ) as Function2<Composer, Int, Unit>
}
