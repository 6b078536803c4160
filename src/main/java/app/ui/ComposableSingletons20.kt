/*
 * Holds one composable lambda over PaddingValues, created once when the object is first loaded and
 * reused by every reader.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons20 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var alertSettingsLambda: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(233199195, false, AlertSettingsLambdaBody.INSTANCE) as Function3<PaddingValues, Composer, Int, Unit>
}
