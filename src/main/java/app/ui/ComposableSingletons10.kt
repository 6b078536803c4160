/*
 * Holds three composable lambdas, each built once by composableLambdaInstance with its own key and
 * tracking off, so callers reuse the same instances. handleMethod returns only the screen-content
 * lambda, for remainder 1.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons10 {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(-414804867, false, PlaceholderComposableBody) as Function2<Composer, Int, Unit>;
    @JvmField
    var composableContentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(-629624738, false, @Composable { ComposableContentLambda5.invoke() }) as Function2<Composer, Int, Unit>;
    var composeScreenContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-479178968, false, ComposeScreenContent.INSTANCE) as Function2<Composer, Int, Unit>;

    fun handleMethod(methodId: Int, vararg args: Any?): Any? {
        // The divisor is the constant xor DispatchKey.value(), computed on every call; any other
        // remainder returns null.
        return when (methodId % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1 -> composeScreenContent
            else -> null
        }
    }
}
