/*
 * A suspending call that stores the captured day count through the view model's user key-value
 * repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarity.ClarityViewModel

class SetReportsDayCountLambda(
    val viewModel: ClarityViewModel,
    val dayCount: Int
) {
    suspend operator fun invoke() {
        viewModel.userKeyValueRepository.setReportsDayCount(dayCount)
    }
}
