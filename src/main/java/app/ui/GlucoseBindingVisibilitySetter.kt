/*
 * Callback that shows or hides the glucose fragment's indicator view from a Boolean argument.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseBindingVisibilitySetter(private val fragment: GlucoseScreenFragment) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Null or non-Boolean input makes this cast throw.
        val visible = param as Boolean
        fragment.binding.indicatorView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
