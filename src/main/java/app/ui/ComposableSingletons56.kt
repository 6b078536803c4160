/*
 * Holds four composable lambdas as singletons, created once when the object is first used. Each
 * one wraps a separate lambda INSTANCE using composableLambdaInstance with its own integer key and
 * the tracking flag set to false. The result is cast to the (Composer, Int) -> Unit form that
 * callers invoke.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletons56 {
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1795748681, false, ComposableSingletons56Lambda1.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(204776608, false, ComposableSingletons56Lambda2.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(1682915502, false, ComposableSingletons56Lambda3.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(-26438485, false, ComposableSingletons56Lambda4.INSTANCE) as Function2<Composer, Int, Unit>
}
