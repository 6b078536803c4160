/*
 * Holds three composable lambdas, each built once with a fixed key and exposed as a plain
 * (Composer, Int) function so callers reuse the same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyNaming", "KDocMissingDocumentation", "UNCHECKED_CAST")
internal object ComposableSingletons19 {

    /**
     * The unchecked cast only retypes the lambda as returning Unit.
     */
    val firstContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1823238732, false, ReadingEventContentLambda) as (Composer, Int) -> Unit

    val secondContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1256589959, false, TrendGraphComposableLambda) as (Composer, Int) -> Unit

    val thirdContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1762248467, false, TrendGraphContent7) as (Composer, Int) -> Unit
}
