/*
 * Turns an Int destination id into a navigateTo call on the logs fragment, always pairing the id
 * with the view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsFragment

class PenStatusNavigateAction(
    val fragment: PenStatusLogsFragment,
    val view: View
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
