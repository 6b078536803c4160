/*
 * Adapts a fragment and a view into an (Int) -> Unit callback that hands each destination id, with
 * the stored view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseNavigationCallback(fragment: GlucoseScreenFragment, view: View) :
    (Int) -> Unit {
    private val `$view`: View
    private val `$this$update`: GlucoseScreenFragment
    override fun invoke(destinationId: Int) {
        `$this$update`.navigateTo(`$view`, destinationId)
    }

    init {
        `$view` = view
        `$this$update` = fragment
    }
}
