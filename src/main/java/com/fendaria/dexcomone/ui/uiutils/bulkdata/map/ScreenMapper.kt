package com.fendaria.dexcomone.ui.uiutils.bulkdata.map

import app.ui.ScreenName
import app.ui.ScreenType

/**
 * The screen mapper the app injects as [IScreenMapper]: names the navigation destination with the given resource
 * id for the bulk-data log. The tree holds no table from destination ids to [ScreenName] (its navigation graphs
 * are empty), so every destination is logged as [ScreenName.NONE] and shown as a [ScreenType.Screen], as the
 * quiet logger (BulkDataLoggerImpl2) names every screen.
 */
class ScreenMapper : IScreenMapper {

    override fun getScreenNameFromResourceId(resId: Int?): ScreenName = ScreenName.NONE

    override fun getScreenTypeFromResourceId(resId: Int?): ScreenType = ScreenType.Screen
}
