/*
 * Receives window layout updates and shows or hides the activity's bottom sheet according to the
 * first folding feature, if any.
 */
package app.ui

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class WindowLayoutCollector<T>(val activity: MainActivity): FlowCollector<T> {
    /**
     * A value that is not a WindowLayoutInfo fails the cast, and with no folding feature
     * shouldShowNavBar gets null.
     */
    override suspend fun emit(value: T) {
        ((value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()).also { foldingFeature ->
            activity.navViewDelegate.setBottomSheetVisible(activity.shouldShowNavBar(foldingFeature))
        }
    }
}
