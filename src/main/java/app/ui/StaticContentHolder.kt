package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a single shared composable lambda instance.
 */
object StaticContentHolder {
    val content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1675394702, false, StaticContentLambda) as Function2<Composer, Int, Unit>
}
