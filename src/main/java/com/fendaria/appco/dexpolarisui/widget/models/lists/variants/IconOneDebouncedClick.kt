/*
 * Passes the first icon's click to DelayClick.debounceClicks, with that icon's own
 * debounceInterval and a new IconOneClickAction built on each invoke.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

@MarkerAnnotation
class IconOneDebouncedClick(private val endListData: EndListData.TwoIconsOnly) :
    () -> Unit {
    override fun invoke() {
        DelayClick.debounceClicks(
            endListData.iconOne.debounceInterval,
            IconOneClickAction(endListData)
        )
    }
}
