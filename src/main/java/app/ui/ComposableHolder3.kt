/*
 * Keeps one untracked composable lambda, built once from MessageDialogsLambda, in a static field
 * for reuse.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsMessageDialogs {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-195927753, false, MessageDialogsLambda) as Function2<Composer, Int, Unit>
}
