package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.text.Spanned
import android.view.View
import app.ui.BaseViewModel
import app.StringIds
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ConfirmUomViewModel (
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : BaseViewModel(logger) {

    val displayUnitsDescription: Spanned = resourceProvider.getSpannedUomDescription()
    val textForHeader = getHeaderText()

    fun getHeaderText(): String {
        return if (EgvUtil.usesMmol()) {
            resourceProvider.getString(StringIds.changeUomToMgdText)
        } else {
            resourceProvider.getString(StringIds.changeUoMToMmolText)
        }
    }

    fun onUomConfirmed(view: View) {
        logNavId(view)
    }

    fun onChangeUomButtonClicked(view: View) {
        logNavId(view)
        navigateUp()
    }
}
