/*
 * Declares a mapping from a nullable resource id to a ButtonAction value.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.map

import app.ui.ButtonAction

 interface IButtonMapper {

     fun mapResIdToButtonName(resId: Int?): ButtonAction

}
