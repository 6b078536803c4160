/*
 * Holds a Compose composable lambda, built once from AcmContentLambda with a fixed key, in a
 * mutable static field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentHolder2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2033194333, false, AcmContentLambda) as Function2<Composer, Int, Unit>
}
