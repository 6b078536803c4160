/*
 * Scrolls the picker dialog's scroll view to the child of the given view that has the given id,
 * doing nothing when the id is -1.
 */
package app.ui

import android.view.View
import android.widget.ScrollView
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment

class ScrollToPickerLambda(
    val fragment: GlucoseThresholdPickerDialogFragment,
    val view: View,
) : Function1<Int?, Unit> {
    override operator fun invoke(p1: Int?) {
        // -1 means there is no view to scroll to
        if (p1 != null && p1 == -1) return
        val scrollView: ScrollView = fragment.binding.scrollView
        // Scrolls vertically only, using the child's top offset within its own parent.
        scrollView.scrollTo(0, view.findViewById<View>(p1!!).getTop())
    }
}
