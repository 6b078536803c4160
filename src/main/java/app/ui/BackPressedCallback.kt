package app.ui

import androidx.activity.OnBackPressedCallback

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

/**
 * Forwards back presses to the trend graph settings fragment.
 */
@MarkerAnnotation
class BackPressedCallback(
    private val owner: TrendGraphSettingsFragment,
    private val flag: Boolean
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        owner.handleBackPressed(flag)
    }
}
