package app.ui

import com.fendaria.phoenix.ui.screens.clarity.InsulinCardHostFragment

/** The insulin card's interface: its info button opens the insulin info, a picked day count goes to the view model. */
internal class InsulinCardClickHandler(
    private val fragment: InsulinCardHostFragment
) : ObfuscatedDispatchable {
    override fun onCardClicked() {
        fragment.viewModel.onInsulinInfoClicked()
    }

    override fun onDayCountUpdated(dayCount: Int) {
        fragment.viewModel.onDayCountUpdated(dayCount)
    }
}
