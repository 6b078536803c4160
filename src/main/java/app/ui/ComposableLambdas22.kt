/*
 * Holds three untracked composable lambdas, each wrapping an events-history content composable.
 * Each is cast to a plain (Composer, Int) -> Unit function so callers can invoke it directly.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdas22 {
    /**
     * The integer is the key Compose uses to identify this lambda's group across recompositions.
     */
    var composableLambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1206823376, false, @Composable { EventsHistoryScreen2.Content() }) as Function2<Composer, Int, Unit>
    var composableLambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1217680304, false, @Composable { EventsHistoryScreen.Content() }) as Function2<Composer, Int, Unit>
    var composableLambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-443259517, false, EventsHistoryContent.INSTANCE) as Function2<Composer, Int, Unit>
}
