package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.text.Spanned
import android.view.View
import app.ui.BaseViewModel
import app.StringIds
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.Locale

class ConfirmForcedUomViewModel(
    val appEnvironmentConfig: IAppEnvironmentConfig,
    resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : BaseViewModel(logger) {

    val displayUnitsDescription: Spanned = resourceProvider.getSpannedUomDescription()
    val flagEmoji = resourceProvider.getFlagEmoji(appEnvironmentConfig.userAccountCOR)
    val countryName = Locale("" , appEnvironmentConfig.userAccountCOR).displayCountry
    val forcedUomTitle = resourceProvider.getString(StringIds.confirmForcedUomTitle, countryName)

    fun onUomConfirmed(view: View) {
        logNavId(view)
    }

    fun openContactTechnicalSupport(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromConfirmForcedUomToContactTechnicalSupport)
    }
}
