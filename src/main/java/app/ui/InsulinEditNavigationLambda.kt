/*
 * Adapts an insulin event edit fragment and a fixed view into an Int-taking function, so each call
 * navigates that fragment to the given resource id.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

/** Lambda that calls `fragment.navigateTo(view, it)`. */
class InsulinEditNavigationLambda(
    private val fragment: InsulinEventEditFragment,
    private val view: View,
) : Function1<Int, Unit> {

    override fun invoke(resId: Int) {
        fragment.navigateTo(view, resId)
    }
}
