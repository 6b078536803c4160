/*
 * A composable lambda object that either skips its group or calls handleConnectionState with fixed
 * arguments.
 */
package app.ui

import androidx.compose.runtime.Composer

object DefaultComposableLambda : (Any?, Int) -> Unit {

    @JvmStatic
    fun instance() { }

    @JvmStatic
    fun ignoreValue(value: Boolean) { }

    override fun invoke(composerArg: Any?, changed: Int) {
        val composer = composerArg as Composer
        // It skips only when the masked changed bits equal 2 and the composer reports skipping.
        // Otherwise it composes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            handleConnectionState(false, BooleanTransform(), ProviderLambda4(), null, composer, 438, 8)
        }
    }
}
