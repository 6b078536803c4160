package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons30 {
    @JvmField
    var cardLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-767311325, false, DialogContentLambda7.instance) as Function2<Composer, Int, Unit>
}
