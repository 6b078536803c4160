/*
 * Adapts the second icon's onClick handler into a () -> Unit object that forwards every call.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

@MarkerAnnotation
class IconTwoClickAction(private val endListData: EndListData.TwoIconsOnly) : () -> Unit {
    override fun invoke() = endListData.iconTwo.onClick()
}
