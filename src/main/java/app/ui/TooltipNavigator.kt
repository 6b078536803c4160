package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandscapeTooltipFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Navigates from the landscape trend graph tooltip to the glucose screen
 * when invoked with true.
 */
class TooltipNavigator(private val fragment: TrendGraphLandscapeTooltipFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(isFinishing: Boolean) {
        if (isFinishing) {
            val controller = fragment.findNavController()
            val action = ResourceProvider.actionFromTrendGraphLandscapeTooltipToGlucoseScreenFragment
            fragment.navigateTo(controller, action)
        }
    }
}
