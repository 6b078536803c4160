/*
 * Keeps one composable lambda, built once through the Compose runtime, whose body draws nothing
 * and only skips to its group end when the composer is skipping and its defaults are invalid.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.jvm.functions.Function2

object ComposableSingletonHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda0: Function2<Composer, Int, Unit> =
        composableLambdaInstance(295280029, false) { composer: Composer, changed: Int ->
            if (composer.skipping && composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        } as Function2<Composer, Int, Unit>
}
