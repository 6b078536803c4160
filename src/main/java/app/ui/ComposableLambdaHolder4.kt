/*
 * Holds two composable lambda instances, created when the object is first used: one for padded
 * content and one for a top bar.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdaHolder4 {
    /**
     * composableLambdaInstance returns a generic lambda, so it is cast to a function of padding
     * values, a Composer and an Int.
     */
    @JvmField
    var paddingContent: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(998338577, false, LastSyncedContent) as Function3<PaddingValues, Composer, Int, Unit>

    @JvmField
    var topBarContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1337604468, false, TopAppBarContent37) as Function2<Composer, Int, Unit>
}
