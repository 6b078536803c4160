/*
 * Function object that, when invoked, hands ReportsScreenAction to the reports view model's
 * acceptAction.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

class AllReportsAcceptAction(private val viewModel: AllReportsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.acceptAction(ReportsScreenAction)
    }
}
