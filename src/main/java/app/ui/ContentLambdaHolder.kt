/*
 * Holds a replaceable composable content lambda that takes padding values and wraps
 * ScrollColumnScreen.instance.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentLambdaHolder {
    var contentLambda: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(-2040612142, false, ScrollColumnScreen.instance)
            as Function3<PaddingValues, Composer, Int, Unit>
}
