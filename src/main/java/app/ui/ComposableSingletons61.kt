/*
 * Holds three composable lambdas, each built once and kept in a static field, so composition can
 * reuse the same instances instead of creating new ones.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts are unchecked because composableLambdaInstance returns a ComposableLambda rather than
 * a plain Function2.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons61 {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2053892771, false, TrendSpikeContent.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(131487720, false, @Composable { TrendGraphContent13() }) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2001490788, false, PairingHelpScreenLambda) as Function2<Composer, Int, Unit>
}
