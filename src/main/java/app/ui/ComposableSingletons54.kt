/*
 * Holds four composable lambdas, each built once by composableLambdaInstance from its own lambda
 * object with a fixed key and the tracking flag off, then cast to a plain (Composer, Int) -> Unit
 * so callers can invoke it directly.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda instances shared by the composables of this file.
object ComposableSingletons54 {
    @JvmField
    var lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(-104936525, false, ComposableSingletons54Lambda1) as (Composer, Int) -> Unit

    @JvmField
    var lambda2: (Composer, Int) -> Unit =
        composableLambdaInstance(1839382075, false, ComposableSingletons54Lambda2) as (Composer, Int) -> Unit

    @JvmField
    var lambda3: (Composer, Int) -> Unit =
        composableLambdaInstance(2088550531, false, ComposableSingletons54Lambda3) as (Composer, Int) -> Unit

    @JvmField
    var lambda4: (Composer, Int) -> Unit =
        composableLambdaInstance(-1089573055, false, ComposableSingletons54Lambda4) as (Composer, Int) -> Unit

    fun getLambda3(): (Composer, Int) -> Unit = lambda3

    fun getLambda2(): (Composer, Int) -> Unit = lambda2
}
