/*
 * Forwards each SettingScreenTagOne action it receives to the view model's acceptAction and
 * returns nothing.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

class AllReportsActionRef(private val viewModel: AllReportsViewModel) : Function1<SettingScreenTagOne, Unit> {
    override fun invoke(action: SettingScreenTagOne) {
        viewModel.acceptAction(action)
    }
}
