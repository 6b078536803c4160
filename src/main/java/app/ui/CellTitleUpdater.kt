/*
 * Rewrites the title of the radio-button cell found under a given view id, using a format string
 * from the fragment's resources.
 */
package app.ui

import android.view.View

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.phoenix.ui.screens.settings.alerts.D1PlusSoundSettingFragment

class CellTitleUpdater(private val view: View, private val fragment: D1PlusSoundSettingFragment) : (Int) -> Unit {

        /**
         * The cell's current title is passed as the format argument.
         */
        override fun invoke(arg: Int) =
                view.findViewById<CellRadioButtonView>(arg).let { cell ->
                    cell.setTitle(fragment.resources.getString(
                            StringIds.cellTitleFormat, cell.title))
                }
}
