/*
 * Holds one composable lambda wrapping ModifierContentLambda4, created once and cast to a
 * Modifier-taking composable function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object ComposeLambdas3 {

    @Suppress("UNCHECKED_CAST")
    val composableLambda: Function3<Modifier, Composer, Int, Unit> =
        composableLambdaInstance(839610277, false, ModifierContentLambda4) as Function3<Modifier, Composer, Int, Unit>
}
