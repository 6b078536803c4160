/*
 * Builds a Boolean callback that shows or hides both primaryView and secondaryView of the glucose
 * screen's binding together: true makes both VISIBLE, false makes both GONE.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseVisibilityAction(private val fragment: GlucoseScreenFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        with(fragment) {
            if (visible) run {
                this.binding.primaryView.setVisibility(View.VISIBLE)
                this.binding.secondaryView.setVisibility(View.VISIBLE)
            } else {
                // GONE rather than INVISIBLE, so the hidden views take no layout space.
                this.binding.primaryView.setVisibility(View.GONE)
                this.binding.secondaryView.setVisibility(View.GONE)
            }
        }
    }
}
