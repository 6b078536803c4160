/*
 * Holds a composable lambda built once from TrendGraphScreen2, with a fixed key and untracked.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SheetComposables3 {
    var composableLambda: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(-897451559, false, TrendGraphScreen2) as Function2<Composer?, Int, Unit>
}
