/*
 * Serves as a consent-change callback that maps the hub's auth status through
 * TrendGraphSettingsMapper, then stores whether data consent is needed.
 */
package app.ui

import androidx.lifecycle.Transformations
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class DataConsentUpdater(val viewModel: TrendGraphSettingsViewModel) : (Boolean?) -> Unit {
    override fun invoke(consentValue: Boolean?) {
        val currentAuthStatusLiveData = Transformations.map(
            viewModel.cgmCoreHub.getAuthStatusLiveData(),
            TrendGraphSettingsMapper()
        )

        // A null consent value is passed through unchanged to the calculation.
        viewModel._isDataConsentsNeeded.setValue(
            viewModel.calculateIsDataConsentNeededOnChange(
                consentValue,
                currentAuthStatusLiveData.getValue()
            )
        )
    }
}
