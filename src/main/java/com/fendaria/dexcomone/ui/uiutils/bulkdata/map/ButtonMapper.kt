package com.fendaria.dexcomone.ui.uiutils.bulkdata.map

import app.ui.ButtonAction

/**
 * The button mapper the app injects as [IButtonMapper]: names the button or menu item with the given resource id
 * for the bulk-data log. The tree holds no table from view ids to [ButtonAction], so every button is logged as
 * [ButtonAction.NONE], as the quiet logger (BulkDataLoggerImpl2) names every button.
 */
class ButtonMapper : IButtonMapper {

    override fun mapResIdToButtonName(resId: Int?): ButtonAction = ButtonAction.NONE
}
