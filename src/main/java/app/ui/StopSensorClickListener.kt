/*
 * On any click, pops the fragment's navigation back stack to leave the stop-sensor screen; the
 * clicked view is unused.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.StopSensorFragment

internal class StopSensorClickListener(
    private val fragment: StopSensorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController()
            .popBackStack()
    }
}
