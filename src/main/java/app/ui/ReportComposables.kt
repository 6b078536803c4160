/*
 * Holds three composable lambdas created once at object initialization; the first wraps a call in
 * a new lambda, while the other two use existing singleton instances as their bodies.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ReportComposables  {

    val listComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-1541159846, false, @Composable { CloseIconLambda() }) as Function2<Composer, Int, Unit>

    val headerComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(29400632, false, ContentComposable.instance) as Function2<Composer, Int, Unit>

    val tileComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-61299385, false, TileContent.INSTANCE) as Function2<Composer, Int, Unit>

}
