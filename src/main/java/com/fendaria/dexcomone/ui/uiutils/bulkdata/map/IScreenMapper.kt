/*
 * Declares lookups that turn a nullable resource id into its ScreenName and its ScreenType.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.map

import app.ui.ScreenName
import app.ui.ScreenType

 interface IScreenMapper {

     fun getScreenNameFromResourceId(resId: Int?): ScreenName

    fun getScreenTypeFromResourceId(resId: Int?): ScreenType

}
