/*
 * Function1 that takes a destination id and has the held SensorDetailsFragment navigate to it from
 * the held view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsFragment

public class SensorNavigationHandler(
    @JvmField val fragment: SensorDetailsFragment,
    @JvmField val view: View
) : Function1<Int, Unit> {

    override fun invoke(id: Int) {
        fragment.navigateTo(view, id);
    }
}
