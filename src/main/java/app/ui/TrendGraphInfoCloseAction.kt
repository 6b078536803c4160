package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangeInfoFragment

// Logs the close press on the target range info screen and navigates back.
class TrendGraphInfoCloseAction(private val fragment: TrendGraphTargetRangeInfoFragment) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        val nav = fragment.findNavController()
        val label = vm.resourceProvider.getString(R.string.ge_btn_close)
        vm.logUiControlPress(nav, ButtonAction.TargetRangeInfoClose, label)
        nav.navigateUp()
    }
}
