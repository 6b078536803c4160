/*
 * Supplies a NextActivityLauncher on demand: invoke and dispatch both route a selector through
 * switchOn, whose single matching branch resolves the launcher from the Koin container reached
 * through the callbacks, using the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.utils.NextActivityLauncher

class NextActivityLauncherProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder,
    val parameters: () -> Any?,
) : Function0<Any?> {
    // The selector is reduced modulo a runtime key before it is matched.
    private fun switchOn(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xbe4e639f.toInt() xor SwitchKey.value())) {
            5814 ->
                return callbacks.resolveKoin().resolveInstance(
                    NextActivityLauncher::class,
                    qualifier,
                    parameters,
                )
        }
        // Any unmatched selector yields null rather than throwing.
        return null
    }

    /**
     * Fixed selector, so the outcome depends on the runtime key.
     */
    override fun invoke(): Any? =
        switchOn(483408)
    fun dispatch(selector: Int, vararg args: Any?): Any? =
        switchOn(selector, *args)
}
