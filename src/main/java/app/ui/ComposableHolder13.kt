package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ComposableNaming")
object ComposableHolder13 {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(138861341, false, BoxContentComposable.instance) as Function2<Composer, Int, Unit>
}
