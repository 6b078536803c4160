/*
 * Wraps a fragment and a view as an Int callback that passes each id to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseNavigationLambda3(
    val fragment: GlucoseScreenFragment,
    val view: View
) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        this.fragment.navigateTo(this.view, id)
    }
}
