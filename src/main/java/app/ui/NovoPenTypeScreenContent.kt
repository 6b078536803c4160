/*
 * Turns a captured view model, NavController and change flags into a two-argument function that
 * renders MaxAttemptTimeComposable.content with them. The first argument is taken as the Composer
 * and the second is ignored. A key that misses its branch yields null and nothing is rendered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

class NovoPenTypeScreenContent(val model: IG7PensSelectNovoPenTypeViewModel, val controller: NavController, val changedFlags: Int): (Any?, Any?) -> Any?{
    // Runs the body whose key matches after reduction by the runtime modulus.
    private fun dispatch(key: Int, vararg payload: Any?): Any? {
        return when (key % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer: Composer = payload[0] as Composer
                val model = this.model
                val controller = this.controller
                val changed = this.changedFlags
                // Every call reuses the captured flags rather than any from the caller, with bit 0
                // set by the or before updateChangedFlags adjusts them.
                MaxAttemptTimeComposable.content(model, controller, composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.dispatch(397688, p1, p2)
    }

    fun callDispatch(key: Int, vararg payload: Any?): Any? = this.dispatch(key, *payload)
}
