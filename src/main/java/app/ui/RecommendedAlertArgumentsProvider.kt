/*
 * On reduced key 5814 it reads the fragment's arguments bundle, parses it with
 * PageArgs17.fromBundle and wraps the value with ArgumentParameters.of; other keys give null.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment

class RecommendedAlertArgumentsProvider(@JvmField val fragment: RecommendedAlertSettingsFragment) : Function0<Any?> {
    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5814 -> {
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle.
                val rawBundle = fragment.requireArguments()
                val safePageArgs = PageArgs17.fromBundle(rawBundle)
                val pageArgs = safePageArgs.value
                return ArgumentParameters.of(pageArgs)
            }
            else -> return null
        }
    }

    override operator fun invoke(): Any? = handle(458916)

    fun onDispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)
}
