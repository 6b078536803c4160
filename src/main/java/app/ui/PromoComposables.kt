/*
 * Holds two composable lambdas built with the Compose runtime's composableLambdaInstance and cast
 * to plain (Composer, Int) -> Unit functions.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the two casts below, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
object PromoComposables {
    val promoTitleLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-686425659, false, TitleLambda) as (Composer, Int) -> Unit

    val bottomSheetLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(2124501811, false, BottomSheetContent) as (Composer, Int) -> Unit
}
