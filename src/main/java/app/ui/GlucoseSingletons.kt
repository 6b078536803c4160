/*
 * Holds one shared composable lambda, built at class load from ConstantsB.lambda, as a mutable
 * Java-visible field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object GlucoseSingletons {
    @JvmField
    var composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(424483896, false, ConstantsB.lambda) as (Composer, Int) -> Unit
}
