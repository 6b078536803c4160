/*
 * Holds three composable lambdas made by composableLambdaInstance: row content from
 * RowContent.instance, a top bar from AlertsScreenContent2 and bottom content from
 * ScreenContentLambda58. Each is created once with the object and shared by every caller.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ScreenComposables8 {
    val rowContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1144939808,
        false,
        RowContent.instance
    ) as Function3<RowScope, Composer, Int, Unit>

    val topBarContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1537176415,
        false,
        AlertsScreenContent2
    ) as Function2<Composer, Int, Unit>

    val bottomContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1474012172,
        false,
        ScreenContentLambda58
    ) as Function2<Composer, Int, Unit>
}
