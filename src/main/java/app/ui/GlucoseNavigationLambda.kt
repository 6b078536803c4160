/*
 * Single-argument callback that passes each destination id, with the captured view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseNavigationLambda(
    @JvmField val receiver: GlucoseScreenFragment,
    @JvmField val view: View
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        receiver.navigateTo(view, destinationId)
    }
}
