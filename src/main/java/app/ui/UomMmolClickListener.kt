/*
 * Handles a click by telling the fragment's view model that mmol units are in use, passing it the
 * clicked view. onClick forwards to the private dispatcher, which acts only when the remainder
 * against a divisor computed at runtime selects that branch.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomFragment

class UomMmolClickListener : View.OnClickListener {
    val fragment: SelectUomFragment

    constructor(fragment2: SelectUomFragment) {
        fragment = fragment2
    }

    private fun dispatch(operation: Int, vararg args: Any?): Any? {
        when (operation % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6881 -> {
                // args[0] must be a View, or the cast throws.
                val view = args[0] as View
                // The view model is fetched through a static accessor on SelectUomFragment, using
                // the fragment held by this listener.
                SelectUomFragment.getViewModel(fragment).setUsesMmol(
                    view,
                    true
                )
            }

            else -> return null
        }
        // The handled branch falls through to this return, so invokeOperation yields null on every
        // path.
        return null
    }

    override fun onClick(v: View) {
        this.dispatch(655919, v)
    }

    fun invokeOperation(operation: Int, vararg args: Any?): Any? = this.dispatch(operation, *args)
}
