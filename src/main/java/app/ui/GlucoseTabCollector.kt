/*
 * Navigates the given activity to the glucose screen whenever a true value is emitted and the
 * activity is not already on the glucose tab.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class GlucoseTabCollector<T>(
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && !activity.isOnGlucoseTab()) {
            activity.navigateToGlucoseScreen()
        }
    }

}
