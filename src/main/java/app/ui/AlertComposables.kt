/*
 * Holds four composable content lambdas as static fields. Each is built once when the object loads
 * and is cast to the plain Composer-and-Int function type that content slots expect. The fields
 * are var, so other code can replace them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons, each registered under its compose group key.
@Suppress("UNCHECKED_CAST")
object AlertComposables {

    @JvmField
    var trendGraphContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1644812089, false, TrendGraphComposable.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var medicationDialogContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1911779506, false, MedicationDialogComposable.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Unlike the other fields, which pass an existing instance, this one wraps a new lambda that
     * calls DialogContentLambda5.
     */
    @JvmField
    var dialogContent5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-777027356, false, @Composable { DialogContentLambda5() }) as Function2<Composer, Int, Unit>

    @JvmField
    var dialogContent2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1345135315, false, DialogContentLambda2) as Function2<Composer, Int, Unit>
}
