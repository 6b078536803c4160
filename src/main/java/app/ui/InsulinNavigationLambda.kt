/*
 * Callback that passes a received id and the captured view to the LogInsulinFragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

class InsulinNavigationLambda(
    val fragment: LogInsulinFragment,
    val view: View
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        fragment.navigateTo(view, id)
    }
}
