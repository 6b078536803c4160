/*
 * Wraps a fragment and a view as a function that casts each destination to Int and passes it to
 * navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.connections.SensorRemovalFragment

class SensorRemovalClickListener(@JvmField val fragment: SensorRemovalFragment, @JvmField val view: View) : (Any?) -> Unit {

    override fun invoke(destination: Any?) {
        fragment.navigateTo(view, (destination as Int))
    }
}
