/*
 * Works as a no-argument function that calls the fragment's back handler with the enabled flag
 * fixed at construction.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphBackPressAction(
    private val fragment: TrendGraphSettingsFragment,
    private val isEnabled: Boolean
) : () -> Unit
{
    override fun invoke()
    {
        fragment.handleBackPressed(isEnabled)
    }
}
