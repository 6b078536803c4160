/*
 * Holds two composable lambdas, each built once when the object loads and cast to the (Composer,
 * Int) -> Unit shape; the second wraps a call to InsulinTypeContentLambda2.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

object ComposeLambdaHolder {
    val contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(671973795, false, InsulinTypeComposable4.INSTANCE) as Function2<Composer, Int, Unit>
    val otherLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(-540752003, false, @Composable { InsulinTypeContentLambda2() }) as Function2<Composer, Int, Unit>
}
