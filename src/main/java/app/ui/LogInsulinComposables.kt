/*
 * Builds three composable lambdas once, when the object is first used. Each wraps a shared body
 * instance with tracking turned off and is cast to (Composer, Int) -> Unit. The fields are var, so
 * a caller can swap any of them.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances, each wrapped with its own group key.
 */
@Suppress("UNCHECKED_CAST")
object LogInsulinComposables {

    var insulinLogLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-402351676, false, InsulinDialogContent.instance) as (Composer, Int) -> Unit

    var screenContentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(550956347, false, InsulinScreenContent.instance) as (Composer, Int) -> Unit

    var dialogContentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(748089165, false, DialogContentLambda9.instance) as (Composer, Int) -> Unit
}
