/*
 * Holds two composable lambda instances, one plain and one with a RowScope receiver, each created
 * once and reused by callers.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds shared composable lambda instances.
 */
internal object ComposableSingletons21 {
    /**
     * The cast lets callers invoke the field directly as a Composer and Int function.
     */
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-241719523, false, SingletonContent21) as Function2<Composer, Int, Unit>

    @JvmField
    var rowContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-531373014, false, SingletonRowContent21) as Function3<RowScope, Composer, Int, Unit>
}
