/*
 * Holds three composable lambda instances, each built once from a lambda object under a fixed
 * integer key with tracking disabled.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas7 {
    /**
     * Each field is cast to (Composer, Int) -> Unit so callers can invoke it directly with a
     * composer and change flags.
     */
    internal val btoLogDoseLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1577780629, false, BtoLogDoseLambda) as (Composer, Int) -> Unit

    internal val btoLogDoseBottomSheetLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-2086913704, false, BtoLogDoseBottomSheetLambda) as (Composer, Int) -> Unit

    internal val btoLogDoseSheetLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(519398709, false, BtoLogDoseSheetLambda) as (Composer, Int) -> Unit

}
