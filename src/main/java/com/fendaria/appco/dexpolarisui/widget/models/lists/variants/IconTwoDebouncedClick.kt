/*
 * Passes the second icon's click to DelayClick.debounceClicks, with that icon's own
 * debounceInterval and a new IconTwoClickAction built on each invoke.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

@MarkerAnnotation
class IconTwoDebouncedClick(private val endListData: EndListData.TwoIconsOnly) :
    () -> Unit {
    override fun invoke() {
        DelayClick.debounceClicks(
            endListData.iconTwo.debounceInterval,
            IconTwoClickAction(endListData)
        )
    }
}
