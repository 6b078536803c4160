/*
 * Observer that makes the glucose screen's primary motion layout visible when it is GONE, whatever
 * boolean arrives.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class ShowGlucoseViewAction(
    private val fragment: GlucoseScreenFragment
) : Observer<Boolean> {
    override fun onChanged(isReadyToDisplayData: Boolean) {
        // If motionLayoutPrimary is null, both safe calls do nothing.
        if (fragment.binding.motionLayoutPrimary?.visibility == View.GONE) {
            fragment.binding.motionLayoutPrimary?.visibility = View.VISIBLE
        }
    }
}
