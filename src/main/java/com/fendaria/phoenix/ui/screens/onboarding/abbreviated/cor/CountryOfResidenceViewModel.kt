/*
 * Builds one fixed screen state for the country of residence when the view model is constructed.
 * The configured country code drives the flag emoji and the localized country name in the title,
 * while the subtitle and URL come from the resource provider and environment config. The result is
 * wrapped in a StyledText and exposed read-only.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.cor

import app.ui.ObservableBulkDataLogger
import app.ui.R
import app.ui.StyledText
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountryOfResidenceViewModel(
    val appEnvironmentConfig: IAppEnvironmentConfig,
    provider: ResourceProvider,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {
    /**
     * An empty language with only a country makes displayCountry return the country's name in the
     * default locale, e.g. "US" under an English locale gives "United States".
     */
    private val countryName: String =
        Locale(
            /* language = */ "",
            /* country = */ appEnvironmentConfig.userAccountCOR,
        ).displayCountry
    /**
     * Filled once at construction; nothing in this class emits a new value afterwards.
     */
    private val _uiState =
        MutableStateFlow(
            StyledText(
                countryFlagEmoji = provider.getFlagEmoji(
                    countryCode = appEnvironmentConfig.userAccountCOR
                ),
                title = provider.getString(
                    stringResourceId = R.string.dex_country_of_residence,
                    countryName,
                ),
                subtitle =
                    provider.getSpannedUomDescription(),
                countryOfResidenceURL =
                    appEnvironmentConfig.getUrlWithLocaleAndVersionParameters(
                        pathAfterServer = "",
                    ),
            )
        )

    /**
     * Read-only view, so collectors cannot replace the state.
     */
    val uiState: StateFlow<StyledText> = _uiState.asStateFlow()
}
