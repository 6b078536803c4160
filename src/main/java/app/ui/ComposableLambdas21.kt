/*
 * Holds four composable lambdas, each built once when the object initializes and typed as a
 * function of a Composer and an Int, so callers share one instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdas21 {
    val themeLambda: Function2<Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit>

    val lambda3: Function2<Composer, Int, Unit>

    val lambda4: Function2<Composer, Int, Unit>

    init {
        // Each pairs a fixed integer key with its content object and passes false, so it is not
        // tracked.
        themeLambda = composableLambdaInstance(-555447331, false, TrendGraphContent9) as Function2<Composer, Int, Unit>
        lambda2 = composableLambdaInstance(-420571574, false, ContentLambda14) as Function2<Composer, Int, Unit>
        lambda3 = composableLambdaInstance(-1855023447, false, ScreenContentLambda10) as Function2<Composer, Int, Unit>
        lambda4 = composableLambdaInstance(-1734750378, false, TrendGraphLambda5) as Function2<Composer, Int, Unit>
    }
}
